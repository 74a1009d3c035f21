/*
 * Lays out the delivery screen: a filter bar, an 8dp divider and a swipe-refreshable delivery list
 * in a column, with a go-to-top button overlaid at the bottom end. A remembered checkedItems value
 * is passed to DeliveryListContent and the alert actions. Any value above zero opens a
 * confirmation Alert. The dismiss, outside-click and confirm actions receive that same state. Once
 * scrolling stops, onScrollEnd is called.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DeliveryScreen(
    deliveryState: DeliveryListState,
    usage: UsageSummary,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    onFilterClick: () -> Unit,
    onFilterSelected: (FilterGroup) -> Unit,
    onSelectAll: () -> Unit,
    onItemClick: (Long) -> Unit,
    onTabChange: (Int) -> Unit,
    onScrollEnd: () -> Unit,
) {
    // Only values above zero count as a checked item, so the starting value of -1, or a value of
    // 0, shows no alert.
    val checkedItems = remember { mutableLongStateOf(-1L) }
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // This is read during composition, so a change to checkedItems recomposes the screen and shows
    // or hides the alert.
    val isAnyItemChecked = checkedItems.longValue > 0

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
    ) {
        Column {
            // The filter bar scrolls on its own state, separate from the list below
            val filterListState = rememberLazyListState()
            // Filter selection and select-all are forwarded to the caller; the filter-change
            // callback does nothing here.
            NormalFilterBar(
                usage = usage,
                listState = filterListState,
                onFilterClick = onFilterClick,
                onFilterChange = {},
                onFilterSelect = onFilterSelected,
                onSelectAll = onSelectAll
            )
            HorizontalDivider(
                color = DravonixColor.g10,
                thickness = 8.dp,
            )
            // weight(1f) gives the list whatever height the column has left after the filter bar
            // and divider. Pulling to refresh calls deliveryState.onRefresh.
            SwipeRefresh(
                isRefreshing = isRefreshing,
                onRefresh = deliveryState.onRefresh,
                modifier = Modifier.weight(1f),
            ) {
                DeliveryListContent(
                    deliveryState = deliveryState,
                    lazyListState = lazyListState,
                    onItemClick = onItemClick,
                    onTabChange = onTabChange,
                    usage = usage,
                    checkedItems = checkedItems,
                )
            }
        }

        // The button shows only while the list is at rest and can still scroll back, which means
        // it is not at the top. A click runs the animated scroll in the composition's coroutine
        // scope.
        GoTop(
            showGoToTop = !lazyListState.isScrollInProgress && lazyListState.canScrollBackward,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 12.dp, bottom = 32.dp),
            onClick = { coroutineScope.launch { lazyListState.animateScrollToItem(0) } }
        )
    }

    // Dismiss and outside click both pass checkedItems to ResetLongAction. Confirm passes
    // checkedItems together with deliveryState to ReportAndResetLongAction.
    if (isAnyItemChecked) {
        Alert(
            title = stringResource(StringIds.string.loc_jennie_36),
            message = stringResource(StringIds.string.loc_text_2844),
            confirmText = stringResource(StringIds.string.loc_text_3085),
            dismissAction = app.network.ResetLongAction(checkedItems),
            confirmAction = ReportAndResetLongAction(
                deliveryState = deliveryState,
                checkedItems = checkedItems
            ),
            outSideClick = app.network.ResetLongAction(checkedItems)
        )
    }

    // The effect restarts each time isScrollInProgress changes. Example: when a scroll begins
    // (true), nothing happens; when it ends (false), onScrollEnd runs once. It also runs on first
    // composition, because the list starts idle.
    LaunchedEffect(lazyListState.isScrollInProgress) {
        if (!lazyListState.isScrollInProgress) {
            onScrollEnd()
        }
    }
}
