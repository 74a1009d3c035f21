/*
 * Copies a wholesale goods row into a StoreItem2, shifting the zero-based index up so index 0
 * becomes goodsIndex 1.
 */
package app.network

fun ListData.WholesaleGoodsItem.toStoreItem(
    index: Int,
    storeId: Long,
    categoryType: String,
): StoreItem2 = StoreItem2(
    catentryIdx = catentryIdx,
    catentryId = catentryId,
    originalAmt = originalAmt,
    goodsName = goodsName,
    goodsIdx = goodsIdx,
    sellingAmt = sellingAmt,
    priceInfo = priceInfo,
    storeIdx = storeId,
    goodsIndex = index + 1,
    categoryType = categoryType,
)
