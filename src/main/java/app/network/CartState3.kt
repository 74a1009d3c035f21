/*
 * Models a cart response whose fields are matched by serialized names, with description lines and
 * cart items on top of ApiResponse2.
 */
package app.network

import kotlin.collections.emptyList

data class CartState3(
    @SerializedName(value = "content")
    val content: Details = Details(),
    @SerializedName(value = "items")
    val items: List<CartItem> = emptyList(),
) : ApiResponse2() {
    data class Details(
        @SerializedName(value = "description")
        val description: List<String> = emptyList(),
    )

    /**
     * Every field has a default of 0 or false, so CartItem() builds an empty, unchecked item.
     */
    data class CartItem(
        @SerializedName(value = "expireDate")
        val expireDate: Long = 0L,
        @SerializedName(value = "goodsCount")
        val goodsCount: Long = 0L,
        @SerializedName(value = "goodsStockCount")
        val goodsStockCount: Long = 0L,
        @SerializedName(value = "isCheck")
        val isCheck: Boolean = false,
    )
}
