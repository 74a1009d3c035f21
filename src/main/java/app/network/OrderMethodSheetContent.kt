/*
 * Sheet body that shows OrderMethodPager starting at page 0, with a 40dp space below it.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.VerticalSpacer

class OrderMethodSheetContent(
    private val items: ImmutableList<OrderMethodUiModel>,
    private val onItemSelected: (OrderMethodUiModel) -> Unit,
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Only onItemSelected is passed through. The click, item click, long click and more
        // callbacks all receive empty lambdas here.
        OrderMethodPager(
            0,
            items,
            false,
            true,
            onClick = {},
            onItemClick = {},
            onItemLongClick = {},
            onMoreClick = {},
            onItemSelected = onItemSelected
        )

        VerticalSpacer(40.dp)
    }
}
