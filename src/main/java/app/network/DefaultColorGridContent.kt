/*
 * Lays out a list of default color items as a two-column lazy vertical grid inside a
 * constraints-aware box. The class itself is the box's content: when invoked, it derives a
 * leftover height from the box's maximum height, then hands that height and its stored inputs to
 * DefaultColorGridBuilder, which supplies the grid's cells.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Implementing the composable function type with a BoxWithConstraintsScope receiver lets an
 * instance be passed anywhere such a content lambda is expected.
 */
class DefaultColorGridContent(
    private val gridState: LazyGridState,
    private val contentPadding: PaddingValues,
    private val items: List<DefaultColorUiModel>,
    private val windowPadding: PaddingValues,
    private val onItemSelected: (String) -> Unit,
    private val onItemClick: (DefaultColorUiModel) -> Unit,
    private val selected: Boolean,
    private val headerHeight: Dp,
    private val rowHeight: Dp,
    private val spacing: Dp,
    private val modifier: Modifier,
    private val itemModifier: Modifier,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        // Height left over after five rows, the spacing and the bottom window padding
        val containerHeight = remember {
            // Computed once by a keyless remember, so later changes to maxHeight or the stored
            // sizes are not picked up. Example: maxHeight 800dp, header 40dp, row 60dp, spacing
            // 8dp, bottom padding 24dp gives 800 - (500 + 8 + 24) = 268dp.
            boxScope.maxHeight - ((this.headerHeight + this.rowHeight) * 5f + this.spacing + this.windowPadding.calculateBottomPadding())
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = this.gridState,
            contentPadding = this.contentPadding,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(
                this.items,
                this.windowPadding,
                this.onItemSelected,
                this.onItemClick,
                this.selected,
            ) {
                // Rebuilt only when items, windowPadding, either callback or selected change; the
                // modifiers, spacing and containerHeight are not keys.
                DefaultColorGridBuilder(
                    items = this.items,
                    windowPadding = this.windowPadding,
                    modifier = this.modifier,
                    itemModifier = this.itemModifier,
                    spacing = this.spacing,
                    onItemSelected = this.onItemSelected,
                    onItemClick = this.onItemClick,
                    selected = this.selected,
                    containerHeight = containerHeight,
                )
            },
        )
    }
}
