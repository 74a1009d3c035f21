package app.network

import app.network.bAp

/**
 * Defaults stand in for absent keys, so an order missing a field reads as zero, empty or false.
 */
data class OrderList9(
    @bAp(asInterface = "items")
    val items: List<OrderItem> = emptyList()
): ApiResponse() {
    data class OrderItem(
        @bAp(asInterface = "psId")
        val psId: Long = 0,
        @bAp(asInterface = "orderDate")
        val orderDate: Long = 0,
        @bAp(asInterface = "orderNo")
        val orderNo: String = "",
        @bAp(asInterface = "status")
        val status: String = "",
        @bAp(asInterface = "goodsCount")
        val goodsCount: Long = 0,
        @bAp(asInterface = "goodsStockCount")
        val goodsStockCount: Long = 0L,
        @bAp(asInterface = "isInvoiceExit")
        val isInvoiceExit: Boolean = false,
    )
}
