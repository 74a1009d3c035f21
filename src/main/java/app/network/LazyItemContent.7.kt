/*
 * Renders one lazy-list row by passing the item at the given index to RecentStoreItem, together
 * with the shared list state, the store state's selected index and the three click handlers.
 */
package app.network

class LazyItemContent(
    private val list: List<Any?>,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val storeState: StoreListState,
    private val onRecentItemClick: (Any?) -> Unit,
    private val onStoreItemClick: (Any?) -> Unit,
    private val onSaleItemClick: (Any?) -> Unit
) : Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The cast throws if the entry at this index is not a SaleItem2.
        val item = list[index] as SaleItem2
        // Read on each invocation, so the row gets the store state's current selection.
        val recentItem = storeState.selectedIndex
        RecentStoreItem(
            item = item,
            listState = listState,
            sectionIndex = index,
            currentRecentItems = recentItem,
            onRecentItemClick = onRecentItemClick,
            onStoreItemClick = onStoreItemClick,
            onSaleItemClick = onSaleItemClick
        )
    }
}
