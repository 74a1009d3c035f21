/*
 * Holds the order-list response that getChatOpponentOrdersList and getUsableOrders return, parsed
 * by Gson through the @SerializedName keys into nested item, goods and option classes. After
 * parsing, fire from Trigger walks the items and stores a resized thumbnail URL on each one. Until
 * fire runs, each resizeThumbnailUrl keeps its empty default, so code that shows thumbnails
 * depends on fire having been called.
 */
package app.network

import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil

data class OrderList4(
    @SerializedName("items") val items: List<OrderItem> = listOf()
) : ApiResponse2(), Trigger {

    // Fills each item's thumbnail URL with the image resized to 300x300
    override fun fire() {
        // With an empty list nothing changes. Calling fire again overwrites each URL, computed
        // from the current img.
        items.forEach { item ->
            item.resizeThumbnailUrl = ImageResizeUtil.getResizedImageURL(item.img, 300, 300)
        }
    }

    data class OrderItem(
        @SerializedName("carryingMethod") var carryingMethod: String = "",
        @SerializedName("goodsCount") var goodsCount: Long = 0,
        @SerializedName("goodsName") var goodsName: String = "",
        @SerializedName("img") var img: String = "",
        @SerializedName("orderDate") var orderDate: Long = 0,
        @SerializedName("orderGoods") var orderGoods: List<OrderGoods> = listOf(),
        @SerializedName("ordernum") var ordernum: Long = 0,
        @SerializedName("payMethod") var payMethod: String = "",
        @SerializedName("price") var price: Long = 0,
        @SerializedName("rsIdx") var rsIdx: Long = 0,
        @SerializedName("agRsIdx") val agRsIdx: Long = 0,
        @SerializedName("wsIdx") var wsIdx: Long = 0,
        @SerializedName("status") var status: String = "",
        @SerializedName("storeName") var storeName: String = "",
        @SerializedName("agbStoreName") val agbStoreName: String? = null,
        @SerializedName("message") var message: String = "",
        @JvmField var resizeThumbnailUrl: String = ""
    ) {
        /**
         * One goods line inside an order item, with its own image and a list of options.
         */
        data class OrderGoods(
            @SerializedName("goodsName") var goodsName: String = "",
            @SerializedName("imageUrl") var imageUrl: String = "",
            @SerializedName("options") var options: List<GoodsOption> = listOf(),
            @SerializedName("wgIdx") var wgIdx: Long = 0
        ) {
            /**
             * One option of a goods line, giving its color, its size and the count for them.
             */
            data class GoodsOption(
                @SerializedName("color") var color: String = "",
                @SerializedName("count") var count: Long = 0,
                @SerializedName("ogiIdx") var ogiIdx: Long = 0,
                @SerializedName("size") var size: String = ""
            )
        }
    }
}
