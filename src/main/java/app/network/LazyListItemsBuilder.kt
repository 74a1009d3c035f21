/*
 * Fills a lazy list with one item per color entry, and each entry is drawn by itemContent with the
 * shared click callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class LazyListItemsBuilder(
    private val items: List<ColorSearchModel.ColorItem>,
    private val itemContent: @Composable (ColorSearchModel.ColorItem, () -> Unit) -> Unit,
    private val onItemClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            key = null,
            contentType = IndexedItemMapper(NullItemKeyProvider, items),
        ) { index ->
            itemContent(items[index], onItemClick)
        }
    }
}
