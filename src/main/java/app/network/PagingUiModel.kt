/*
 * Immutable screen state that pairs goods and top-info data, each with its own status, with the
 * paging fields that PagingUiState requires; paging updates go through processPaging, which
 * returns a new instance.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.PagingUiState

/**
 * Defaults describe the first load: both statuses Loading, empty lists, offset 0 and paging Idle.
 */
data class PagingUiModel(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val goodsStatus: Status2 = Status2.Loading,
    val goods: ImmutableList<GoodsQuery> = persistentListOf(),
    val topInfoStatus: Status2 = Status2.Loading,
    val topInfo: RankTopInfoModel = RankTopInfoModel(),
    val offset: Long = 0,
    override val pagingState: ListPagingState = ListPagingState.Idle,
    override val items: ImmutableList<SessionState2> = persistentListOf(),
) : PagingUiState {
    override fun processPaging(state: ListPagingState, items: ImmutableList<SessionState2>): PagingUiState {
        // copy replaces only pagingState and items, so goods, topInfo, offset and the loading
        // flags carry over unchanged.
        return copy(
            pagingState = state,
            items = items,
        )
    }
}
