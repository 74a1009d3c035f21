package app.network

import com.google.gson.annotations.SerializedName

/** The local sign-up's join request (JoinStep3StaffViewModel.submit), sent by CountryJoinApi.join. */
class JoinRequest(@SerializedName("user") val body: Body) {
    class Body(
        @SerializedName("userid") val loginId: String,
        @SerializedName("password") val password: String,
        @SerializedName("name") val userName: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("deviceModel") val deviceModel: String,
        @SerializedName("osVersion") val osVersion: String,
        @SerializedName("email") val email: String,
        @SerializedName("birthDate") val birthDate: String,
        @SerializedName("gender") val gender: String,
        @SerializedName("clientType") val clientType: String,
        @SerializedName("memberType") val memberType: String,
        @SerializedName("storeName") val storeName: String,
        @SerializedName("mode") val mode: String,
        @SerializedName("recommenderId") val recommenderId: String,
        @SerializedName("termsAgreed") val termsAgreed: Boolean,
        @SerializedName("marketingConsent") val marketingConsent: Boolean,
        @SerializedName("smsConsent") val smsConsent: Boolean,
        @SerializedName("pushConsent") val pushConsent: Boolean,
    )
}
