package app.network

/** Turns a goods' option (OfferSource's answer) into the add-to-cart sheet's row, with no count typed in yet. */
object GoodsMapper {
    @JvmStatic
    fun toGoodsItem(option: ProductResponse.ProductDetail.ProductOption, goodsName: String, goodsPrice: Long): GoodsItem =
        GoodsItem(
            wgIdx = option.wgoId,
            goodsName = goodsName,
            imageUrl = option.thumbnail,
            color = option.colorTranslated.ifEmpty { option.color },
            size = option.size,
            price = goodsPrice,
            optionPrice = option.price,
            isSoldOut = option.soldOut,
        )
}
