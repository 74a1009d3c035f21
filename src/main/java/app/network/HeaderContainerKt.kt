/*
 * Wraps NormalFilterBar as the order-list header and passes the summary, header-click,
 * filter-group and clear callbacks through unchanged.
 */
package app.network

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun HeaderContainer(
    usageSummary: UsageSummary,
    modifier: Modifier = Modifier,
    onHeaderClick: () -> Unit,
    onFilterGroupSelected: (FilterGroup) -> Unit,
    onClearFilter: () -> Unit,
) {
    NormalFilterBar(
        usageSummary = usageSummary,
        listState = rememberLazyListState(),
        modifier = modifier,
        onLeftIconClick = onHeaderClick,
        onDepthFilterSelected = remember { EmptyFilterOptionConsumer() },
        onFilterGroupSelected = onFilterGroupSelected,
        onClearFilter = onClearFilter,
    )
}
