package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel

import app.network.RecentStoreList

/**
 * One store row of the buyer's recent-order store tab, written from its callers (OnStoreClickRef
 * and SomeRecentOrderStoreViewModel, which builds it from a recent_orders/stores_v2 item). Guess:
 * the location line joins building, floor and store number.
 */
data class SomeRecentOrderRecentStoreUiModel(
    val wsIdx: Long,
    val storeName: String,
    val location: String,
    val storeImageUrl: String,
    val orderUnavailable: Boolean,
    val goods: List<RecentStoreGoodsUiModel>,
) {
    constructor(store: RecentStoreList.RecentStore) : this(
        wsIdx = store.wsIdx,
        storeName = store.storeName,
        location = listOf(store.buildingName, store.floorName, store.storeNum)
            .filter { it.isNotBlank() }.joinToString(" "),
        storeImageUrl = store.storeImageUrl,
        orderUnavailable = store.orderUnavailable || store.isInactiveStore || store.isLeavedStore,
        goods = store.recentOrderGoods.map { RecentStoreGoodsUiModel(it) },
    )
}
