/*
 * Fills a lazy list with one row for each entry in summary.items. Keys are looked up by index
 * through a GoodsIndexSelector-based mapper. Each row is drawn by GoodsItemComposable with the
 * summary and the click handler.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class WholesaleListItemsLambda(
    private val summary: StoreItemSummary,
    private val onClick: (StoreItemInfo) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once, so the count and every helper use the same list.
        val items = summary.items
        // Keys and content types are looked up per index in the list
        scope.items(
            items.size,
            IndexedItemAction(GoodsIndexSelector(), items),
            ItemAtIndex(items),
            composableLambdaInstance(2039820996, true, GoodsItemComposable(items, summary, onClick)),
        )
    }
}
