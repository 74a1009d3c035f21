/*
 * Builds the items of a lazy list from an immutable list, as a function applied to a
 * LazyListScope. One item is registered per element, with IndexedItemMapper deriving each item's
 * content type and ChipItemContent rendering it with the list and the callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.ImmutableList

class LazyListItems(
    private val itemList: ImmutableList,
    private val callback: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count is read from this list, so an empty list adds no items.
        val list = itemList as List<*>
        // With a null key, Compose keys each item by its position, so reordering the list does not
        // keep an item's state with its element.
        scope.items(
            count = list.size,
            key = null,
            contentType = IndexedItemMapper(
                SelectedOptionLabel(),
                list
            ),
            itemContent = composableLambdaInstance(
                802480018,
                true,
                ChipItemContent(
                    list,
                    callback
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
