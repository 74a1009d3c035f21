package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel

import app.network.RecentStoreList

/**
 * One recently ordered goods item under a store of the store tab, written from its callers
 * (OnStoreGoodsClickRef and SomeRecentOrderStoreViewModel, which builds it from a
 * recent_orders/stores_v2 item's recentOrderGoods).
 */
data class RecentStoreGoodsUiModel(
    val wgIdx: Long,
    val imageUrl: String,
    val isDeleted: Boolean,
) {
    constructor(goods: RecentStoreList.RecentStore.RecentStoreGoods) : this(
        wgIdx = goods.wgIdx,
        imageUrl = goods.imageUrl,
        isDeleted = goods.isDeleted,
    )
}
