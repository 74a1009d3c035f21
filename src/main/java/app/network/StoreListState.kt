package app.network

import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState

/**
 * Default state: empty items and groups, indexes at zero, empty query and an idle paging state.
 * The indexes are not checked here; callers use safe lookups.
 */
data class StoreListState(
    val items: ItemList3<SaleItem2> = ItemVector.empty() as ItemList3<SaleItem2>,
    val itemIndex: Int = 0,
    val groups: ItemList3<StoreGroup> = ItemVector.empty() as ItemList3<StoreGroup>,
    val groupIndex: Int = 0,
    val query: String = "",
    val pagingState: ListPagingState = ListPagingState.Idle,
)
