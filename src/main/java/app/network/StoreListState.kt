/*
 * Holds the recent store list's items and store groups, each with a selected index, plus a search
 * query and a paging state; both indices start at zero and paging starts Idle.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState

data class StoreListState(
    val items: ImmutableList<SaleItem2> = ItemVector.empty() as ImmutableList<SaleItem2>,
    val itemIndex: Int = 0,
    val groups: ImmutableList<StoreGroup> = ItemVector.empty() as ImmutableList<StoreGroup>,
    val groupIndex: Int = 0,
    val query: String = "",
    val pagingState: ListPagingState = ListPagingState.Idle,
)
