package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel

import app.network.ProductList

/**
 * One goods row of the buyer's recent-order list, written from its callers (GoodsClickAction, the
 * recentgoods suspend classes that copy it by wgIdx with deleteYn/removeYn, and
 * SomeRecentOrderGoodsViewModel, which builds it from a recent_orders/goods_v2 item). Guess:
 * deleteYn starts from the item's isDeleted and removeYn starts false.
 */
data class SomeRecentOrderRecentGoodsUiModel(
    val wgIdx: Long,
    val name: String,
    val imageUrl: String,
    val storeName: String,
    val price: Long,
    val deleteYn: Boolean = false,
    val removeYn: Boolean = false,
) {
    constructor(item: ProductList.ProductItem) : this(
        wgIdx = item.wgIdx,
        name = item.name,
        imageUrl = item.imageUrl,
        storeName = item.storeName,
        price = item.price,
        deleteYn = item.isDeleted,
    )
}
