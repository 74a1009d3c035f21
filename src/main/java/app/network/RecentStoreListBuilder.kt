/*
 * Fills a lazy list for the recent-stores screen in a fixed order: a header, an optional error
 * notice, one row per sale item in state.items, and then a recommendations block. The
 * recommendations block appears only when a group is selected and no query is typed. State and
 * callbacks are taken at construction and handed unchanged to the item content classes.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

class RecentStoreListBuilder(
    private val showError: Boolean,
    private val state: StoreListState,
    private val usage: UsageSummary,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onItemAction: (FilterOption) -> Unit,
    private val onHeaderAction: () -> Unit,
    private val onStoreAction: (FilterOption) -> Unit,
    private val errorMessage: String,
    private val listState: LazyListState,
    private val onGroupAction: (StoreInfo2) -> Unit,
    private val onSaleAction: (SaleItem2) -> Unit,
    private val onDismiss: (StoreInfo2) -> Unit,
    private val onSelect: (StoreGroup) -> Unit,
    private val onRow: (StoreGroup) -> Unit,
    private val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The fixed "header" key keeps the header's identity stable across recompositions, so its
        // remembered state and scroll position stay with it.
        scope.item(
            key = "header",
            content = HeaderItem(
                state,
                usage,
                onFirstAction,
                onSecondAction,
                onThirdAction,
                onItemAction,
                onHeaderAction,
                onStoreAction,
            ),
        )
        if (showError) {
            // This item has no key, so the lazy list identifies it by its position.
            scope.item(content = ErrorNoticeItem(errorMessage))
        }
        val items = state.items
        // Rows are keyed by SaleItem2.id through SaleItemKey, so ids must be distinct within
        // state.items. The count and all three lambdas read the same captured list.
        scope.items(
            items.size,
            RecentStoreItems.ItemKey(SaleItemKey(), items),
            RecentStoreItems.ListItemGetter(items),
            RecentStoreItems.LazyItemContent(items, listState, state, onGroupAction, onSaleAction, onDismiss),
        )
        // getOrNull returns null for an out-of-range selectedIndex, such as -1 or an index past
        // the last group, so the block is skipped instead of throwing.
        val storeGroup = state.groups.getOrNull(state.selectedIndex)
        // Recommendations are shown only while no search query is entered.
        if (storeGroup != null && state.query.isEmpty()) {
            scope.item(
                key = "recommended_" + storeGroup.name,
                content = RecommendedItem(state, storeGroup, onSelect, onRow, onRetry),
            )
        }
    }
}
