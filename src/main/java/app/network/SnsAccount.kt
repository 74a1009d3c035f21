/*
 * Payload posted to link an SNS account; Gson writes each mutable field under its SerializedName
 * key.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SnsAccount(

    @SerializedName("agId")
    var agId: String,

    @SerializedName("snsType")
    var snsType: String,

    @SerializedName("snsId")
    var snsId: String,

    @SerializedName("phoneCountry")
    var phoneCountry: String,

    @SerializedName("phone")
    var phone: String
)
