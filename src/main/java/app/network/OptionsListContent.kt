package app.network

import androidx.compose.foundation.lazy.LazyListScope

class OptionsListContent(
    private val items: ItemList3,
    private val onShowSnackbar: (Any?) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The cast assumes ItemList3 is a List; any other type throws here.
        val itemsList = items as List<*>
        val keyFactory = NullKeyProvider.keyFunction
        val keyed = IndexedItemMapper(keyFactory, itemsList)
        val renderer = ItemListRenderer(itemsList, onShowSnackbar, onDismiss)
        // With a null key, items are keyed by position, so reordering the list moves state with
        // the index rather than the item.
        scope.items(
            count = itemsList.size,
            key = null,
            contentType = keyed,
            itemContent = renderer
        )
    }
}
