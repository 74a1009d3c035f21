/*
 * Holds the recent-goods screen state in one data class, changed through copy(). Every field has a
 * default, with index 0 and paging starting at ListPagingState.Idle.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import app.network.bMJ

data class RecentGoodsState(
    val goods: ImmutableList<StoreItem3> = bMJ.asBinder(),
    val index: Int = 0,
    val searchText: String = "",
    val isHeaderVisible: Boolean = false,
    val isFilterVisible: Boolean = false,
    val isBannerVisible: Boolean = false,
    val filters: ImmutableList<ShootStoreInfo> = bMJ.asBinder(),
    val pagingState: ListPagingState = ListPagingState.Idle,
)
