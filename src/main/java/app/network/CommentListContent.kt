/*
 * Fills a LazyList with one row per comment item, or with a single empty-state entry when there
 * are no items.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

/** Fills the comment list, or shows the empty state when there are no items. */
class CommentListContent(
    private val items: ImmutableList<*>,
    private val onItemClick: (ListViewType) -> Unit,
    private val onItemAction: (ListViewType) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (items.isEmpty()) {
            // With zero items only this one entry, keyed "empty", is emitted, so rows and the
            // empty state never appear together.
            lazyListScope.item(key = "empty", content = CommentEmptyState.content())
        } else {
            // The key and content type for each index are computed from the same items list by the
            // given transforms.
            lazyListScope.items(
                count = items.size,
                key = IndexedItemTransform(StringIdentityFunction(), items),
                contentType = IndexedItemMapper(NullMapper, items),
                itemContent = LazyItemContent(items, onItemClick, onItemAction)
            )
        }
    }
}
