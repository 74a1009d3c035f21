/*
 * Maps a product option to a GoodsItem2. optionPrice comes from the option, goodsPrice and
 * cannotBuySingle come from the arguments, and input starts at "0".
 */
package app.network

fun ProductResponse.ProductDetail.ProductOption.toGoodsItem(price: Long, isConnectionNeeded: Boolean) = GoodsItem2(
    wgoId = this.wgoId,
    goId = this.goId,
    color = this.color,
    colorTranslated = this.colorTranslated,
    size = this.size,
    optionPrice = this.price,
    soldOut = this.soldOut,
    thumbnail = this.thumbnail,
    thumbnailType = this.thumbnailType,
    cannotBuySingle = isConnectionNeeded,
    goodsPrice = price,
    input = "0",
    isReorder = this.isReorder
)
