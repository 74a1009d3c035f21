/*
 * Fills a lazy list scope with one MemoItemContent row per string, with no item keys and with
 * content types supplied by ItemKey.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class MemoListBuilder(
    private val items: ImmutableList<String>,
    private val selected: String,
    private val onItemClick: (String) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Because the key is null, rows are identified by their position in the list.
        scope.items(
            count = items.size,
            key = null,
            contentType = ItemKey(items),
            itemContent = MemoItemContent(
                items = items,
                selected = selected,
                onItemClick = onItemClick
            )
        )
    }
}
