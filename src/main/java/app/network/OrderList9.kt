package app.network

import app.network.bAp

/**
 * Defaults stand in for absent keys, so an order missing a field reads as zero, empty or false.
 */
data class OrderList9(
    @bAp("items")
    val items: List<OrderItem> = emptyList()
): ApiResponse() {
    data class OrderItem(
        @bAp("psId")
        val psId: Long = 0,
        @bAp("orderDate")
        val orderDate: Long = 0,
        @bAp("orderNo")
        val orderNo: String = "",
        @bAp("status")
        val status: String = "",
        @bAp("goodsCount")
        val goodsCount: Long = 0,
        @bAp("goodsStockCount")
        val goodsStockCount: Long = 0L,
        @bAp("isInvoiceExit")
        val isInvoiceExit: Boolean = false,
    )
}
