package app.network

/**
 * A missing content object decodes to a GoodsDetail holding only defaults.
 */
data class GoodsResponse(
    @JsonName("content")
    val content: GoodsDetail = GoodsDetail()
) : BaseResponse() {
    /**
     * Every field has a default, so a key missing from the payload leaves 0, an empty string,
     * false or an empty list rather than failing; zero ids and prices therefore can mean "absent".
     * cannotBuySingle defaults to -1, distinct from any flag the server sends.
     */
    data class GoodsDetail(
        @JsonName("ocgId") val ocgId: Long = 0L,
        @JsonName("wgIdx") val wgIdx: Long = 0L,
        @JsonName("goodsName") val goodsName: String = "",
        @JsonName("imageUrl") val imageUrl: String = "",
        @JsonName("storeName") val storeName: String = "",
        @JsonName("goodsPrice") val goodsPrice: Long = 0L,
        @JsonName("cannotBuySingle") val cannotBuySingle: Int = -1,
        @JsonName("isDeliveryOpen") val isDeliveryOpen: Boolean = false,
        @JsonName("isInactiveStore") val isInactiveStore: Boolean = false,
        @JsonName("isLeavedStore") val isLeavedStore: Boolean = false,
        @JsonName("isSaleProduct") val isSaleProduct: Boolean = false,
        @JsonName("isDeleted") val isDeleted: Boolean = false,
        @JsonName("isDuplicated") val isDuplicated: Boolean = false,
        @JsonName("salesState") val salesState: Boolean = false,
        @JsonName("goodsOptions") val goodsOptions: List<GoodsOption> = emptyList(),
        @JsonName("goodsOptionCart") val goodsOptionCart: List<CartOption> = emptyList()
    ) {
        /**
         * One purchasable variant of the goods; price and soldOut are per option, separate from
         * the goods-level goodsPrice.
         */
        data class GoodsOption(
            @JsonName("wgoId") val wgoId: Long = 0L,
            @JsonName("goId") val goId: Long = 0L,
            @JsonName("sgId") val sgId: Long = 0L,
            @JsonName("wgIdx") val wgIdx: Long = 0L,
            @JsonName("size") val size: String = "",
            @JsonName("color") val color: String = "",
            @JsonName("colorTranslated") val colorTranslated: String = "",
            @JsonName("price") val price: Long = 0L,
            @JsonName("soldOut") val soldOut: Boolean = false,
            @JsonName("thumbnail") val thumbnail: String = "",
            @JsonName("thumbnailType") val thumbnailType: String = ""
        )

        /**
         * An option line already in the cart. sumPrice is sent by the server, not computed here;
         * with goodsPrice 1000 and count 3 it would normally read 3000.
         */
        data class CartOption(
            @JsonName("ocgiId") val ocgiId: Long = 0L,
            @JsonName("ocgId") val ocgId: Long = 0L,
            @JsonName("goId") val goId: Long = 0L,
            @JsonName("size") val size: String = "",
            @JsonName("color") val color: String = "",
            @JsonName("colorTranslated") val colorTranslated: String = "",
            @JsonName("goodsPrice") val goodsPrice: Long = 0L,
            @JsonName("count") val count: Int = 0,
            @JsonName("sumPrice") val sumPrice: Long = 0L,
            @JsonName("isPrepay") val isPrepay: Boolean = false,
            @JsonName("priceValid") val priceValid: Boolean = false,
            @JsonName("isSelected") val isSelected: Boolean = false
        )
    }
}
