/*
 * Gson model of a response that holds a list of inbound items and extends ApiResponse2.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class InboundItemList(
    @SerializedName("items") val items: List<InboundItem> = emptyList(),
): ApiResponse2() {
    /**
     * Every field has a default, so JSON keys that are absent stay zero or empty.
     */
    data class InboundItem(
        @SerializedName("orderNo") val orderNo: String = "",
        @SerializedName("osId") val osId: Long = 0L,
        @SerializedName("inboundAt") val inboundAt: Long = 0L,
        @SerializedName("stock") val stock: Long = 0L,
        @SerializedName("storageDays") val storageDays: Long = 0L,
    )
}
