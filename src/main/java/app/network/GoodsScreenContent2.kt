/*
 * Composable grid-item content that renders RecentGoodsHeader, passing the held state, usage
 * summary and all seven callbacks through unchanged.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class GoodsScreenContent2(
    private val state: RecentGoodsState,
    private val usageSummary: UsageSummary,
    private val onHeaderClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onItemClick: () -> Unit,
    private val onItemLongClick: (StoreItem3) -> Unit,
    private val onMoreClick: () -> Unit,
    private val onDeleteClick: (StoreItem3) -> Unit,
    private val onSortClick: () -> Unit,
) : @Composable
LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The filter control is enabled only when state.notificationItems has at least one entry;
        // the item scope argument is unused.
        RecentGoodsHeader(
            state = state,
            usageSummary = usageSummary,
            isFilterEnabled = !state.notificationItems.isEmpty(),
            onHeaderClick = onHeaderClick,
            onFilterClick = onFilterClick,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onMoreClick = onMoreClick,
            onDeleteClick = onDeleteClick,
            onSortClick = onSortClick
        )
    }
}
