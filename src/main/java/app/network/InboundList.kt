package app.network

import app.network.bAp

data class InboundList(
    @bAp(asInterface = "items")
    val items: List<InboundItem> = emptyList()
): ApiResponse() {
    data class InboundItem(
        @bAp(asInterface = "orderNo")
        val orderNo: String = "",
        @bAp(asInterface = "osId")
        val osId: Long = 0L,
        @bAp(asInterface = "inboundAt")
        val inboundAt: Long = 0L,
        @bAp(asInterface = "stock")
        val stock: Long = 0L,
        @bAp(asInterface = "storageDays")
        val storageDays: Long = 0L,
    )
}
