/*
 * Draws one cell of a lazy grid, looking up the CategoryNode by index. Each cell shows
 * CategoryItem with the node's title and selection state. Cells in even positions, the left
 * column, get a 1dp divider on their right edge.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor

class IndexedGridItemContent(
    private val items: List<CategoryNode>,
    private val onItemClick: (CategoryNode) -> Unit,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]

        // Min intrinsic height lets the divider stretch to the item's own height.
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The click callback is remembered against onItemClick and item, so it is rebuilt only
            // when either of them changes.
            CategoryItem(
                item.title(),
                item.isSelected,
                remember(onItemClick, item) { SuspendCallback(onItemClick, item) }
            )
            // Divider to the right of items in the left column
            if (index % 2 == 0) {
                VerticalDivider(
                    DravonixColor.G20,
                    Modifier.align(Alignment.CenterEnd),
                    1.dp
                )
            }
        }
    }
}
