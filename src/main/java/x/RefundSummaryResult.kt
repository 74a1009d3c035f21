package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * An address summary answer as the buyer's Japanese address form's collectors read it
 * (SomeJapanDeliveryAddViewModel.AddressResultCollector): the zip code, four address lines and the
 * phone; the Japanese cash refund's view model keeps its earlier addresses in it. No file tells its
 * path or JSON names; they are the readers' names.
 */
class RefundSummaryResult(@SerializedName("summary") val summary: RefundSummary = RefundSummary()) : ApiResponse2() {
    class RefundSummary(
        @SerializedName("zipCode") val zipCode: String = "",
        @SerializedName("addr1") val addr1: String = "",
        @SerializedName("addr2") val addr2: String = "",
        @SerializedName("addr3") val addr3: String = "",
        @SerializedName("addr4") val addr4: String = "",
        @SerializedName("phone") val phone: String = "",
    )
}
