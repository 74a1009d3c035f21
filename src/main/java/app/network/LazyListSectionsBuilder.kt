/*
 * Fills a lazy list with one item per entry in items, wiring a key function, a content-type
 * function and a renderer that gets the list, the title extractor and the click handler.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

class LazyListSectionsBuilder(
    private val items: List<Any?>,
    private val itemTitle: (Any?) -> Any?,
    private val onItemClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val getTitle = ItemTitleGetter()
        scope.items(
            count = items.size,
            key = IndexedItemAction(getTitle, items),
            contentType = IndexedItemSelector(NullLambda, items),
            itemContent = RecentSearchItemRenderer(items, itemTitle, onItemClick)
        )
    }
}
