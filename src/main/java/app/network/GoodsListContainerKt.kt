/*
 * Wraps the goods list in a pull-to-refresh container and passes state and callbacks straight to
 * GoodsListContent, which renders the list. It also watches the list's scroll flag to report when
 * scrolling stops.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.network.InventoryActions.ItemRef
import net.dravonix.designsystem.component.SwipeRefresh

@Composable
fun GoodsListContainer(
    state: ActionSheetState,
    usage: UsageSummary,
    refreshing: Boolean,
    actions: InventoryOrdersDataUiModel,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onRefresh: () -> Unit,
    onTabClick: (FilterGroup) -> Unit,
    onClearFilter: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (Long, ItemRef) -> Unit,
    onScrollEnd: () -> Unit,
    onOptionClick: (Long, String) -> Unit,
) {
    // The indicator follows only the refreshing flag; onRefresh goes to the content rather than to
    // SwipeRefresh.
    SwipeRefresh(
        isRefreshing = refreshing,
        modifier = modifier,
        stateTags = state.stateTags,
    ) {
        GoodsListContent(
            state,
            listState,
            onRetry,
            usage,
            onRefresh,
            onTabClick,
            onClearFilter,
            onOptionClick,
            actions,
            onItemClick
        )
    }

    // The effect restarts whenever the scroll flag flips. It also runs on first composition, while
    // the list is idle, so onScrollEnd fires once before any scroll happens.
    LaunchedEffect(listState.isScrollInProgress) {
        // 스크롤이 멈춘 상태면 호출
        if (!listState.isScrollInProgress) {
            onScrollEnd()
        }
    }
}
