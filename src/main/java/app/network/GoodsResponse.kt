/*
 * Models a goods response whose content holds one GoodsDetail: flat item and store fields plus two
 * lists, goodsOptions of GoodsOption entries and goodsOptionCart of CartOption entries. Each
 * property maps to a same-named key through SerializedName and has a default. So every class can
 * be built with no arguments, and its properties then start at zero, false, an empty string or an
 * empty list.
 */
package app.network

data class GoodsResponse(
    @SerializedName("content")
    val content: GoodsDetail = GoodsDetail()
) : BaseResponse() {
    data class GoodsDetail(
        @SerializedName("ocgId") val ocgId: Long = 0L,
        @SerializedName("wgIdx") val wgIdx: Long = 0L,
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("goodsPrice") val goodsPrice: Long = 0L,
        @SerializedName("cannotBuySingle") val cannotBuySingle: Int = -1,
        @SerializedName("isDeliveryOpen") val isDeliveryOpen: Boolean = false,
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @SerializedName("isLeavedStore") val isLeavedStore: Boolean = false,
        @SerializedName("isSaleProduct") val isSaleProduct: Boolean = false,
        @SerializedName("isDeleted") val isDeleted: Boolean = false,
        @SerializedName("isDuplicated") val isDuplicated: Boolean = false,
        @SerializedName("salesState") val salesState: Boolean = false,
        @SerializedName("goodsOptions") val goodsOptions: List<GoodsOption> = emptyList(),
        @SerializedName("goodsOptionCart") val goodsOptionCart: List<CartOption> = emptyList()
    ) {
        /**
         * One selectable variant of the goods, identified by its own ids and described by size,
         * color, translated color, price, sold-out flag and thumbnail.
         */
        data class GoodsOption(
            @SerializedName("wgoId") val wgoId: Long = 0L,
            @SerializedName("goId") val goId: Long = 0L,
            @SerializedName("sgId") val sgId: Long = 0L,
            @SerializedName("wgIdx") val wgIdx: Long = 0L,
            @SerializedName("size") val size: String = "",
            @SerializedName("color") val color: String = "",
            @SerializedName("colorTranslated") val colorTranslated: String = "",
            @SerializedName("price") val price: Long = 0L,
            @SerializedName("soldOut") val soldOut: Boolean = false,
            @SerializedName("thumbnail") val thumbnail: String = "",
            @SerializedName("thumbnailType") val thumbnailType: String = ""
        )

        /**
         * One entry of goodsOptionCart. It repeats ocgId from GoodsDetail and goId from
         * GoodsOption, and keeps count and sumPrice as separately received values rather than
         * computing the sum here.
         */
        data class CartOption(
            @SerializedName("ocgiId") val ocgiId: Long = 0L,
            @SerializedName("ocgId") val ocgId: Long = 0L,
            @SerializedName("goId") val goId: Long = 0L,
            @SerializedName("size") val size: String = "",
            @SerializedName("color") val color: String = "",
            @SerializedName("colorTranslated") val colorTranslated: String = "",
            @SerializedName("goodsPrice") val goodsPrice: Long = 0L,
            @SerializedName("count") val count: Int = 0,
            @SerializedName("sumPrice") val sumPrice: Long = 0L,
            @SerializedName("isPrepay") val isPrepay: Boolean = false,
            @SerializedName("priceValid") val priceValid: Boolean = false,
            @SerializedName("isSelected") val isSelected: Boolean = false
        )
    }
}
