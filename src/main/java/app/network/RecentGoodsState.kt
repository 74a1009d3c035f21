package app.network

import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import app.network.bMJ
import app.network.bMw

/**
 * Holds the whole recent-goods screen state; every field has a default, so an empty state is built
 * with no arguments.
 */
data class RecentGoodsState(
    val goods: bMw<StoreItem3> = bMJ.asBinder(),
    val index: Int = 0,
    val searchText: String = "",
    val isHeaderVisible: Boolean = false,
    val isFilterVisible: Boolean = false,
    val isBannerVisible: Boolean = false,
    val filters: bMw<ShootStoreInfo> = bMJ.asBinder(),
    val pagingState: ListPagingState = ListPagingState.Idle,
)
