package app.network

import com.google.gson.annotations.SerializedName

/**
 * The body of an SS-delivery order's address change (SomeOrderDetailApi.updateOrderAddress), built by
 * the SS-delivery order detail from the chosen delivery address. JSON names are a guess.
 */
class AddressUpdateRequest(@SerializedName("address") val address: Address) {
    class Address(
        @SerializedName("recipientName") val recipientName: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("zipCode") val zipCode: String,
        @SerializedName("address1") val address1: String,
        @SerializedName("address2") val address2: String,
        @SerializedName("city") val city: String,
        @SerializedName("state") val state: String,
        @SerializedName("countryCode") val countryCode: String,
    )
}
