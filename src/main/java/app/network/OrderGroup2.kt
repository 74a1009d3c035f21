package app.network

import com.google.gson.annotations.SerializedName

/**
 * One buyer store order's detail (GET api/v1/orders/{id}, [SomeOrderDetailApi.getOrder]): the order
 * under "content" with its goods and their options. The order detail page (OrderDetailFragment),
 * its adapter and rows read it: the order's own rows [orderInfo], the goods rows [items]. The goods and
 * their options carry the names the seller's order detail reads from the same answer (OrderDetailState);
 * the others, beyond the order list row's, are a guess.
 */
class OrderGroup2(
    @SerializedName("content") var content: OrderInfo = OrderInfo(),
) : ApiResponse2() {
    fun orderInfo(): OrderInfo = content

    val items: List<OrderItem> get() = content.goods

    /** One ordered goods with its options; [isSelected] is the page's check state. */
    class OrderItem(
        @SerializedName("wgIdx") var goodsIdx: Long = 0L,
        @SerializedName("goodsName") var title: String = "",
        @SerializedName("imageUrl") var imageUrl: String = "",
        @SerializedName("price") var price: Long = 0L,
        @SerializedName("options") var options: List<ItemOption> = listOf(),
    ) {
        @Transient var isSelected: Boolean = false

        fun thumbnailUrl(): String = imageUrl

        /** What the goods' options come to. */
        fun amount(): Long = options.sumOf { it.totalPrice }

        /** One ordered option (an order-goods item, [id]); what a buyer can put back in the cart. */
        class ItemOption(
            @SerializedName("id") var id: Long = 0L,
            @SerializedName("wgIdx") var wgIdx: Long = 0L,
            @SerializedName("color") var name: String = "",
            @SerializedName("size") var value: String = "",
            @SerializedName("count") var count: Long = 0L,
            @SerializedName("price") var price: Long = 0L,
            @SerializedName("isSales") var isSales: Boolean = true,
            @SerializedName("isInactiveStore") var isInactiveStore: Boolean = false,
            @SerializedName("isSoldOut") var isSoldOut: Boolean = false,
            @SerializedName("isDeleted") var isDeleted: Boolean = false,
            @SerializedName("isAgbOrder") var isAgbOrder: Boolean = false,
        ) {
            @Transient var isSelected: Boolean = false

            val totalPrice: Long get() = price * count

            fun optionName(): String = name
            fun optionValue(): String = value
            fun quantity(): Long = count
        }
    }
}
