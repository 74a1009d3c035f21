/*
 * Lays items out in a vertical grid with the given column count and spacing. The content lambda is
 * called once per item, in list order, with that item's index.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid

@Composable
fun <T> ListSectionContent(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    content: @Composable (index: Int, item: T) -> Unit
) {
    // A zero or negative column count fails here with IllegalArgumentException, before any grid is
    // laid out.
    require(columns > 0) { "columns는 1이상이어야 합니다." }
    VerticalGrid(
        modifier,
        columns,
        horizontalSpacing,
        verticalSpacing
    ) {
        items.forEachIndexed { index: Int, item: T ->
            content(index, item)
        }
    }
}
