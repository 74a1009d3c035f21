/*
 * Composes the order screen as a Box holding a Column, with the filter bar on top and an infinite
 * order list filling the rest, plus a scroll-to-top button laid over them. The filter-bar
 * callbacks go straight to NormalFilterBar. The per-row callbacks, choices and holder are passed
 * to an OrderListItemContent, which renders each row. The one listState drives the list, decides
 * when the button shows and is what the button scrolls, and scope launches that scroll outside
 * composition.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/**
 * Screen body: the filter bar above the infinite order list,
 * with a go-to-top button in the bottom end corner.
 */
internal class OrderListContent(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val choices: ChoiceData,
    private val filterState: LazyListState,
    private val onRetry: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onFilterSelected: (FilterChip) -> Unit,
    private val onRefresh: () -> Unit,
    private val holder: ListHolder,
    private val onLoadMore: () -> Unit,
    private val onDetail: (ActionEvent.OrderListNavigationEvent) -> Unit,
    private val onSelect: (InternalConnectionItem) -> Unit,
    private val onFilter: (InternalConnectionItem) -> Unit,
    private val onAction: (InternalConnectionItem) -> Unit,
    private val onChange: (InternalConnectionItem) -> Unit,
    private val onTop: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The Box lets GoTop sit over the column; its BoxScope provides the BottomEnd alignment
        // used below.
        Box(modifier = Modifier.fillMaxSize()) {
            Column {
                // The filter bar scrolls with its own filterState, separate from the order list's
                // listState.
                NormalFilterBar(
                    choiceData = choices,
                    filterListState = filterState,
                    onRetry = onRetry,
                    onSearch = onSearch,
                    onFilterSelected = onFilterSelected,
                    onRefresh = onRefresh,
                )
                // holder.items supplies the rows and onLoadMore is handed to InfiniteList.
                // weight(1f) gives the list all the Column height left under the filter bar, so
                // the list must stay inside the Column. A new OrderListItemContent is constructed
                // on each recomposition.
                InfiniteList(
                    holder.items,
                    onLoadMore,
                    Modifier.fillMaxWidth().weight(1f),
                    listState,
                    PaddingValues(0.dp),
                    itemContent = OrderListItemContent(
                        onDetail,
                        onSelect,
                        onFilter,
                        onAction,
                        onChange,
                        choices,
                        onTop,
                        holder,
                    )
                )
            }

            // Scroll-to-top button, shown while the list is idle and can scroll back
            GoTop(
                isShow = !listState.isScrollInProgress && listState.canScrollBackward,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 12.dp),
                onClick = remember(scope, listState) { { scope.launch { listState.scrollToItem(0) } } }
            )
        }
    }
}
