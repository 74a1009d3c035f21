package app.network

import com.google.gson.annotations.SerializedName

/** The body of a plan change (SubscriptionApi.changePlan): the plan chosen; its JSON name is a guess. */
data class RequestConfig2(@SerializedName("mbsPlanId") val planId: Long)
