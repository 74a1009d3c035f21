/*
 * Builds a CartItem from a product list entry, copying each accessor value and attaching the list
 * position and a log id.
 */
package app.network

object RecordBuilder2 {

    /**
     * rank is one-based, so a zero-based list position of 0 becomes rank 1. logId is passed
     * through unchanged.
     */
    fun toCartItem(
        product: ProductList.ProductItem,
        rank: Int,
        logId: String
    ): CartItem = CartItem(
        rank = rank + 1,
        goodsNm = product.goodsNm(),
        prodNo = product.prodNo(),
        unitPrc = product.unitPrc(),
        unitSpcPrc = product.unitSpcPrc(),
        grupPrc = product.grupPrc(),
        grupSpcPrc = product.grupSpcPrc(),
        serviceYnLabel = product.serviceYnLabel(),
        soldOutTypeCode = product.soldOutTypeCode(),
        adultDvsYnLabel = product.adultDvsYnLabel(),
        freeSrYnLabel = product.freeSrYnLabel(),
        itemWt = product.itemWt(),
        svRt = product.svRt(),
        minBuyQnt = product.minBuyQnt(),
        itemQty = product.itemQty(),
        isNewGoods = product.isNewGoods(),
        cartItemNo = product.cartItemNo(),
        delYn = product.delYn(),
        freeTaxYn = product.freeTaxYn(),
        logId = logId
    )
}
