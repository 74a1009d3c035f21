/*
 * Builds a lazy list of search entries from a list of items, wiring a selection callback and a
 * click callback into each rendered row.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class SearchListContent<T>(
    private val items: List<T>,
    private val onItemSelected: (T) -> Unit,
    private val onItemClick: (T) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Keys and content types both come from mapping each index to its element, and Compose
            // rejects duplicate keys, so the key mapping must give unique values across the list.
            items(
                count = items.size,
                key = IndexedValueMapper(SearchItemKey(), items),
                contentType = IndexedItemMapper(SearchItemContentType, items),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    RecentItemRenderer(items, onItemSelected, onItemClick)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
