/*
 * Defines a goods response that Gson fills from JSON: a stock count under "content" and goods
 * items, each carrying its own option list. Every property has a default, so a key missing from
 * the JSON keeps that value.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GoodsResponse3(
    @SerializedName("content") val content: StockInfo = StockInfo(0),
    @SerializedName("items") val items: List<GoodsItem> = emptyList()
) : ApiResponse2() {
    /**
     * Holds the single count under "content"; the outer default builds it with zero.
     */
    data class StockInfo(
        @SerializedName("availableCount") val availableCount: Long = 0
    )

    data class GoodsItem(
        @SerializedName("wgIdx") val wgIdx: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("price") val price: Long = 0,
        @SerializedName("goodsUpAvailable") val goodsUpAvailable: Boolean = false,
        @SerializedName("options") val options: List<GoodsOption> = emptyList(),
        @SerializedName("isMbsShootExist") val isMbsShootExist: Boolean = false,
    ) {
        /**
         * A per-option entry keyed by wgoId, with its own isMbsShootExist and isDisabled flags
         * apart from the item's.
         */
        data class GoodsOption(
            @SerializedName("wgoId") val wgoId: Long = 0,
            @SerializedName("size") val size: String = "",
            @SerializedName("color") val color: String = "",
            @SerializedName("isMbsShootExist") val isMbsShootExist: Boolean = false,
            @SerializedName("isDisabled") val isDisabled: Boolean = false,
        )
    }
}
