/*
 * Wraps one OrderList.Order.GoodsItem from the JSON content key as an ApiResponse2.
 */
package app.network

data class OrderHolder (

	@SerializedName(value = "content")
	val content: OrderList.Order.GoodsItem = OrderList.Order.GoodsItem()
) : ApiResponse2()
