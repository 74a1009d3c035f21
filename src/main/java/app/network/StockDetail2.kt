/*
 * Gson model of a stock-detail response: one DDayInfo summary plus a list of store entries, each
 * with its own list of color and size options that carry a stock count. It extends ApiResponse2,
 * and every field has a default, so JSON keys that are absent stay empty, zero or false.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class StockDetail2(
    @SerializedName("content") val content: DDayInfo = DDayInfo(),
    @SerializedName("items") val items: List<GoodsStoreItem> = emptyList(),
) : ApiResponse2() {
    data class DDayInfo(
        @SerializedName("dDay") val dDay: Long = 0L,
        @SerializedName("description") val description: String = "",
        @SerializedName("goodsStockCount") val goodsStockCount: Long = 0L
    )

    /**
     * The key for storenum is all lower case, unlike the other camel-case keys, so the annotation
     * has to match that exact spelling.
     */
    data class GoodsStoreItem(
        @SerializedName("buildingName") val buildingName: String = "",
        @SerializedName("floor") val floor: String = "",
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("options") val options: List<GoodsOption> = emptyList(),
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("storenum") val storenum: String = "",
        @SerializedName("wgIdx") val wgIdx: Long = 0L,
        @SerializedName("wsIdx") val wsIdx: Long = 0L,
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
    )

    data class GoodsOption(
        @SerializedName("color") val color: String = "",
        @SerializedName("colorTranslated") val colorTranslated: String = "",
        @SerializedName("size") val size: String = "",
        @SerializedName("stock") val stock: Long = 0L
    )
}
