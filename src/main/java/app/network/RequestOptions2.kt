package app.network

import com.google.gson.annotations.SerializedName

/** The body of a booked cancellation (SubscriptionApi.bookUnsubscribe): the subscription's number; its JSON name is a guess. */
data class RequestOptions2(@SerializedName("subscriptionNo") val subscriptionNo: String)
