/*
 * Member session data mapped to JSON by Gson, with each key equal to its property name; all fields
 * default to empty strings except sinsangPlusActive, which defaults to false.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, and keys
 * absent from the JSON keep these defaults.
 */
data class MemberProfile (
    @SerializedName("accessToken")
    val accessToken: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("userRole")
    val userRole: String = "",
    @SerializedName("storeIdx")
    val storeIdx: String = "",
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("deviceType")
    val deviceType: String = "",
    @SerializedName("lang")
    val lang: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("storeName")
    val storeName: String = "",
    @SerializedName("jobClass")
    val jobClass: String = "",
    @SerializedName("memberPart")
    val memberPart: String = "",
    @SerializedName("payCountry")
    val payCountry: String = "",
    @SerializedName("sinsangPlusActive")
    val sinsangPlusActive: Boolean = false,
    @SerializedName("ssmMemberId")
    val ssmMemberId: String = ""
)
