package app.network

import java.util.ArrayList

/**
 * Response body for the orders-by-rs call; items defaults to an empty list, so a missing "items"
 * key yields no orders rather than null.
 */
data class OrderList7(
    @bAp(asInterface = "items") var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse() {
    /**
     * Every field has a default (0 or empty string), so absent JSON keys leave zero values instead
     * of failing.
     */
    data class OrderItem(
        @bAp(asInterface = "ordernum") var ordernum: Long = 0,
        @bAp(asInterface = "ossId") var ossId: Long = 0,
        @bAp(asInterface = "rsIdx") var rsIdx: Long = 0,
        @bAp(asInterface = "storeName") var storeName: String = "",
        @bAp(asInterface = "payMethod") var payMethod: String = "",
        @bAp(asInterface = "orderStatus") var orderStatus: String = "",
        @bAp(asInterface = "price") var price: Long = 0,
        @bAp(asInterface = "orderDate") var orderDate: Long = 0,
        @bAp(asInterface = "type") var type: String = "",
        @bAp(asInterface = "carryingMethod") var carryingMethod: String = ""
    )
}
