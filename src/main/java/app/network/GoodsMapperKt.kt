/*
 * Converts a GoodsResponse2 into a GoodsModel, copying each field by name and adding a
 * formattedName.
 */
package app.network

fun GoodsResponse2.toGoodsModel(): GoodsModel {
    val goodsId = this.goodsId
    val goodsName = this.goodsName
    val args = arrayOf<Any?>(this.goodsName)
    // Four DispatchSeed.next() values are drawn in order, the fourth inline, and passed to the
    // dispatcher in a different order; goodsName is the only entry of args. The result is cast to
    // String, so any other return value throws.
    val firstSeed = DispatchSeed.next()
    val secondSeed = DispatchSeed.next()
    val thirdSeed = DispatchSeed.next()
    // The formatted name is produced through an indirect dispatcher call.
    val formattedName = CallDispatcher.dispatch(
        secondSeed, 405710093, -405710093, args, DispatchSeed.next(), thirdSeed, firstSeed
    ) as String
    return GoodsModel(
        goodsId = goodsId,
        goodsName = goodsName,
        formattedName = formattedName,
        isNew = this.isNew,
        imageUrl = this.imageUrl,
        rankChange = this.rankChange,
        metricValue = this.metricValue,
        isHighlighted = this.isHighlighted,
        landingUrl = this.landingUrl
    )
}
