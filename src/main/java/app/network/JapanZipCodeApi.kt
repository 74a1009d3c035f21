package app.network

import com.google.gson.annotations.SerializedName

/**
 * The Japanese zip-code lookup of the address form (JapanNewDeliveryAddressViewModel.onSaveRequested):
 * the address in Japanese (address1-3) and in Latin letters (addressDetail1-3). No file tells the path
 * or the JSON names; they are chosen.
 */
interface JapanZipCodeApi {
    @GET("api/v1/retails/jp_zipcode")
    suspend fun search(@retrofit2.http.Query("zipcode") zipCode: String): JapanZipCodeResult
}

class JapanZipCodeResult(@SerializedName("content") val data: ZipAddress = ZipAddress()) : ApiResponse2() {
    class ZipAddress(
        @SerializedName("address1") val address1: String = "",
        @SerializedName("address2") val address2: String = "",
        @SerializedName("address3") val address3: String = "",
        @SerializedName("addressDetail1") val addressDetail1: String = "",
        @SerializedName("addressDetail2") val addressDetail2: String = "",
        @SerializedName("addressDetail3") val addressDetail3: String = "",
    )
}
