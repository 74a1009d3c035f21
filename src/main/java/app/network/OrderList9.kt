/*
 * Response model listing order items with counts, a status string and an invoice flag.
 */
package app.network

data class OrderList9(
    @SerializedName("items")
    val items: List<OrderItem> = emptyList()
): ApiResponse() {
    /**
     * All parameters have defaults, so Kotlin generates a no-argument constructor and Gson keeps
     * these defaults for omitted keys.
     */
    data class OrderItem(
        @SerializedName("psId")
        val psId: Long = 0,
        @SerializedName("orderDate")
        val orderDate: Long = 0,
        @SerializedName("orderNo")
        val orderNo: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("goodsCount")
        val goodsCount: Long = 0,
        @SerializedName("goodsStockCount")
        val goodsStockCount: Long = 0L,
        @SerializedName("isInvoiceExit")
        val isInvoiceExit: Boolean = false,
    )
}
