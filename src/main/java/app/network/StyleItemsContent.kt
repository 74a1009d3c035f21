/*
 * Composable item content for a lazy grid. It draws the style at the given index with its image,
 * its localized name and its selection state read from the filter.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.storestyle.StyleItem
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

class StyleItemsContent(
    private val styles: List<Style>,
    private val onStyleClick: (Style) -> Unit,
    private val styleFilter: StyleFilter2,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within styles, so the grid's item count has to match the list size.
        val style = styles[index]
        // Keyed on handler and style, the same click lambda survives recompositions until either
        // one changes.
        val onClick = remember(onStyleClick, style) { { onStyleClick(style) } }
        // For an unselected style, indexOf gives -1, so selectedOrder comes out as 0.
        StyleItem(
            onClick,
            style.imageRes,
            stringResource(style.nameRes),
            isSelected = styleFilter.selectedStyles.contains(style),
            // Selection order shown on the item is 1-based.
            selectedOrder = styleFilter.selectedStyles.indexOf(style) + 1,
        )
    }
}
