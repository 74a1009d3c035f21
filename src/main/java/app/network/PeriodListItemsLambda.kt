/*
 * Fills a lazy list with one date header followed by one row for each entry of itemList. Each
 * row's key and content type come from mapper objects built over the list. Each row is drawn by
 * ConceptListItem, which gets the shared list state and the click handler.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.ImmutableList

class PeriodListItemsLambda(
    private val itemList: ImmutableList,
    private val date: Long,
    private val listState: LazyListState,
    private val onClick: (StoreItemInfo) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val l = itemList
        // The header is added before the items call, so it always sits above every row.
        scope.item {
            WholesaleDateHeader(date)
        }

        // Keys and content types are looked up per index in the list
        scope.items(
            l.size,
            IndexedItemMapper(KeySelector(), l),
            ListItemGetter(l),
            composableLambdaInstance(2039820996, true, ConceptListItem(l, listState, onClick, itemList)),
        )
    }
}
