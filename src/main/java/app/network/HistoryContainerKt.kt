/*
 * Lays out a history screen as a column with a filter list on top and, below it, a pull-to-refresh
 * area holding an infinitely loading list. The composable keeps no state: everything it shows
 * comes from HistoryUiState, and each user action goes back out through the three callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun HistoryContainer(uiState: HistoryUiState, onLoadMore: () -> Unit, onRefresh: () -> Unit, onClick: (String) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HistoryList(uiState = uiState.filters, onClick = onClick)
        // weight(1f) gives the refresh area all the height the filter list leaves, so the list
        // scrolls inside it rather than growing the column.
        SwipeRefresh(
            modifier = Modifier
                .weight(1f)
                .background(DravonixColor.primary04),
            refreshing = uiState.isRefreshing,
            onRefresh = onRefresh
        ) {
            // Adds 60.dp of space below the last item, and the reload action reuses onRefresh, the
            // same callback that pull-to-refresh calls.
            InfiniteList(
                list = uiState.items,
                onLoadMore = onLoadMore,
                values = PaddingValues(bottom = 60.dp),
                onReload = onRefresh,
                customItem = { _, item -> HistoryListItem(item) }
            )
        }
    }
}
