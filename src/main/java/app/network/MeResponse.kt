/*
 * Models the wholesale me response: a content object holding shop name, consent times, wsIdx and a
 * nested address, added to ApiResponse2's fields. Every property has a default, so Kotlin gives
 * these classes a no-arg constructor. Gson can then keep the default for any key absent from the
 * JSON.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class MeResponse(
    @SerializedName("content")
    val content: ShopInfo = ShopInfo()
) : ApiResponse2() {
    data class ShopInfo(
        @SerializedName("address")
        val address: Address = Address(),
        @SerializedName("personalDataConsentAt")
        val personalDataConsentAt: Long = 0L,
        @SerializedName("shopName")
        val shopName: String = "",
        @SerializedName("termsConsentAt")
        val termsConsentAt: Long = 0L,
        @SerializedName("wsIdx")
        val wsIdx: Long = 0
    )

    /**
     * Each address part is a string that stays empty when its key is absent.
     */
    data class Address(
        @SerializedName("addressDetail")
        val addressDetail: String = "",
        @SerializedName("area")
        val area: String = "",
        @SerializedName("building")
        val building: String = "",
        @SerializedName("floor")
        val floor: String = "",
        @SerializedName("line")
        val line: String = "",
        @SerializedName("shopNumber1")
        val shopNumber1: String = "",
        @SerializedName("shopNumber2")
        val shopNumber2: String = ""
    )
}
