/*
 * Renders the staff list as an infinite scrolling list and can be passed wherever a plain
 * composable lambda is expected, because the class itself implements a @Composable () -> Unit.
 * Each call to invoke shows state.items filling the available space with zero padding. Refresh and
 * load-more go straight to InfiniteList. The row renderer is built from StaffListItemContent with
 * the same state and the item, picker, header, footer and close callbacks.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/**
 * The callbacks are only stored here and are read each time invoke runs, so this object holds no
 * state of its own beyond what it was constructed with.
 */
private class InfiniteListContent2(
    private val state: UnsubscribeState,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onItemClick: (StaffListItem) -> Unit,
    private val onItemToggle: (StaffListItem) -> Unit,
    private val onPeriodSelected: (Long) -> Unit,
    private val onTimeSelected: (Long) -> Unit,
    private val onItemDetail: (StaffListItem) -> Unit,
    private val onItemUnsubscribe: (StaffListItem) -> Unit,
    private val onFooterClick: () -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onClose: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfiniteList(
            items = state.items,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp),
            onLoadMore = onLoadMore,
            render = StaffListItemContent(
                state = state,
                onItemClick = onItemClick,
                onItemToggle = onItemToggle,
                onPeriodSelected = onPeriodSelected,
                onTimeSelected = onTimeSelected,
                onItemDetail = onItemDetail,
                onItemUnsubscribe = onItemUnsubscribe,
                onFooterClick = onFooterClick,
                onHeaderClick = onHeaderClick,
                onClose = onClose,
            )
        )
    }
}
