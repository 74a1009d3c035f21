package app.network

import java.util.ArrayList

/**
 * Response body for the orders-by-rs call; items defaults to an empty list, so a missing "items"
 * key yields no orders rather than null.
 */
data class OrderList7(
    @bAp("items") var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse() {
    /**
     * Every field has a default (0 or empty string), so absent JSON keys leave zero values instead
     * of failing.
     */
    data class OrderItem(
        @bAp("ordernum") var ordernum: Long = 0,
        @bAp("ossId") var ossId: Long = 0,
        @bAp("rsIdx") var rsIdx: Long = 0,
        @bAp("storeName") var storeName: String = "",
        @bAp("payMethod") var payMethod: String = "",
        @bAp("orderStatus") var orderStatus: String = "",
        @bAp("price") var price: Long = 0,
        @bAp("orderDate") var orderDate: Long = 0,
        @bAp("type") var type: String = "",
        @bAp("carryingMethod") var carryingMethod: String = ""
    )
}
