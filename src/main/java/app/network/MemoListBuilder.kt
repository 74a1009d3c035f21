package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the memo list rows with the same items, selection and callback for every row.
 */
class MemoListBuilder(
    private val items: ItemList<String>,
    private val selected: String,
    private val onItemClick: (String) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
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
