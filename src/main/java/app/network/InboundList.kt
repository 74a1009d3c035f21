package app.network

import app.network.bAp

data class InboundList(
    @bAp("items")
    val items: List<InboundItem> = emptyList()
): ApiResponse() {
    data class InboundItem(
        @bAp("orderNo")
        val orderNo: String = "",
        @bAp("osId")
        val osId: Long = 0L,
        @bAp("inboundAt")
        val inboundAt: Long = 0L,
        @bAp("stock")
        val stock: Long = 0L,
        @bAp("storageDays")
        val storageDays: Long = 0L,
    )
}
