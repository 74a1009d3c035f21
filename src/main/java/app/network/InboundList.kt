/*
 * Response model holding a list of inbound items; an absent items key yields an empty list.
 */
package app.network

data class InboundList(
    @SerializedName("items")
    val items: List<InboundItem> = emptyList()
): ApiResponse() {
    /**
     * One inbound entry; every field defaults to an empty or zero value.
     */
    data class InboundItem(
        @SerializedName("orderNo")
        val orderNo: String = "",
        @SerializedName("osId")
        val osId: Long = 0L,
        @SerializedName("inboundAt")
        val inboundAt: Long = 0L,
        @SerializedName("stock")
        val stock: Long = 0L,
        @SerializedName("storageDays")
        val storageDays: Long = 0L,
    )
}
