/*
 * Fills a lazy row with one item per color from the current list, then optionally adds a trailing
 * load-more item. Because colorsState and showLoadMore are read inside the builder, a change to
 * either one rebuilds the item set.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

class ColorListItemsBuilder(
    private val colorsState: State<List<ColorRes>>,
    private val onItemClick: (ColorRes) -> Unit,
    private val showLoadMore: State<Boolean>,
    private val onLoadMore: () -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(`$this$LazyRow`: LazyListScope) {
        val colors = colorsState.value
        val keySelector = ColorKeySelector()
        val itemContentType = DefaultItemContentType
        // Keys and content types are resolved by index in the current list
        `$this$LazyRow`.items(
            count = colors.size,
            key = IndexedMapper(keySelector, colors),
            contentType = IndexedListSelector(itemContentType, colors),
            itemContent = composableLambdaInstance(
                802480018,
                true,
                LazyChipItem(colors, onItemClick)
            )
        )
        // The load-more item has no key and always follows every color. With an empty color list
        // it is the sole item.
        if (showLoadMore.value) {
            `$this$LazyRow`.item(
                content = composableLambdaInstance(
                    -248519487,
                    true,
                    LoadMoreItem(onLoadMore)
                )
            )
        }
    }
}
