/*
 * Fills a LazyListScope with one entry for each element of the item list. Each row is drawn by
 * ItemListRenderer with the two callbacks, and the content type comes from IndexedItemMapper.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class OptionsListContent(
    private val items: ImmutableList,
    private val onShowSnackbar: (Any?) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The cast assumes ImmutableList is a List; any other type throws here.
        val itemsList = items as List<*>
        val keyFactory = NullKeyProvider.keyFunction
        val keyed = IndexedItemMapper(keyFactory, itemsList)
        val renderer = ItemListRenderer(itemsList, onShowSnackbar, onDismiss)
        // With key = null, items are identified by their position, and the item count is the size
        // of the list.
        scope.items(
            count = itemsList.size,
            key = null,
            contentType = keyed,
            itemContent = renderer
        )
    }
}
