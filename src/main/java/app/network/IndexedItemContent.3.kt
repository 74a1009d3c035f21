/*
 * Renders the color cell at a given lazy list index, with its display name looked up by the item's
 * id.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class IndexedItemContent(
    private val items: List<ColorItem2>,
    private val onSelect: (ColorItem2) -> Unit,
    private val names: Map<Long, String>,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws. An id with no entry in names gets an empty name.
        val colorItem = items[index]
        ColorItemCell(
            onClick = onSelect,
            colorItem = colorItem,
            name = names.getOrDefault(colorItem.id.toLong(), ""),
        )
    }
}
