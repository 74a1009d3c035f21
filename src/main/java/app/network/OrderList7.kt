/*
 * A Gson-mapped response, extending ApiResponse, that holds one page of orders under the items
 * key.
 */
package app.network

import java.util.ArrayList

data class OrderList7(
    @SerializedName("items") var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse() {
    /**
     * Each order carries its number, ossId, rsIdx, store name, payment method, status, price,
     * date, type and carrying method. Every field has a non-null default of zero or an empty
     * string.
     */
    data class OrderItem(
        @SerializedName("ordernum") var ordernum: Long = 0,
        @SerializedName("ossId") var ossId: Long = 0,
        @SerializedName("rsIdx") var rsIdx: Long = 0,
        @SerializedName("storeName") var storeName: String = "",
        @SerializedName("payMethod") var payMethod: String = "",
        @SerializedName("orderStatus") var orderStatus: String = "",
        @SerializedName("price") var price: Long = 0,
        @SerializedName("orderDate") var orderDate: Long = 0,
        @SerializedName("type") var type: String = "",
        @SerializedName("carryingMethod") var carryingMethod: String = ""
    )
}
