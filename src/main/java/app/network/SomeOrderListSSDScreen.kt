package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Shows the order list inside a pull-to-refresh container and scrolls it back to the top when a
 * matching event arrives on readState.events.
 */
@Composable
fun SomeOrderListSSDScreen(
    uiState: OrderListData = OrderListData(),
    readState: ReadState = ReadState(),
    refreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onItemClick: (Long) -> Unit = {},
    onOrderAction: (OrderItem) -> Unit = {},
    onOrderDetail: (OrderItem) -> Unit = {},
    onRetry: (Long) -> Unit = {},
    onCancel: (Long) -> Unit = {},
    summaries: UsageSummary = UsageSummary(),
    listState: LazyListState = rememberLazyListState(),
    onFilterIcon: () -> Unit = {},
    onFilterOption: (FilterData) -> Unit = {},
    resetFunction: () -> Unit = {},
    onSort: (SortItem) -> Unit = {}
) {
    // The scroll-to-top collector below acts on this state, not on the listState parameter, so the
    // content receives both as separate arguments.
    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()
    // This scope is tied to this composable, so any scroll it launches is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    SwipeRefresh(
        state = refreshing,
        modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
        onRefresh = onRefresh
    ) {
        OrderListScreenContent(
            lazyListState = lazyListState,
            scope = coroutineScope,
            summaries = summaries,
            listState = listState,
            onFilterIcon = onFilterIcon,
            onFilterOption = onFilterOption,
            onSort = onSort,
            resetFunction = resetFunction,
            uiState = uiState,
            onBack = onBack,
            onItemClick = onItemClick,
            onOrderAction = onOrderAction,
            onOrderDetail = onOrderDetail,
            onRetry = onRetry,
            onCancel = onCancel,
            onLoadMore = onLoadMore,
        )
    }

    // The Unit key starts collection once per entry into composition. A later readState with a
    // different events flow is not collected.
    LaunchedEffect(Unit) {
        val flow = readState.events
        flow.collect(
            ScrollTopEventCollector(
                scope = coroutineScope,
                listState = lazyListState
            )
        )
    }
}
