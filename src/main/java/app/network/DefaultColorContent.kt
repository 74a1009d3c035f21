/*
 * Builds the content of a constraint-aware box for choosing colors: a header grid of fixed height
 * and, aligned to the bottom, an overlay that fills the remaining height. Both receive the same
 * lazy grid state, so they share one scroll position. Group and item lists are read through State
 * inside the lambda, so a change to either recomposes this body. The click handlers are created
 * inside remember, so they keep the same instances across recompositions.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

/**
 * Returns a lambda instead of composing directly, so it must run inside a BoxWithConstraints that
 * supplies maxHeight and constraints. For example, with maxHeight 700.dp the overlay is 636.dp
 * tall. colorCellSize is in pixels and uses integer division, so a width of 1081px gives 540.
 */
internal fun defaultColorContentBody(
    viewModel: DomeUploadColorSelectionViewModel,
    groups: State<List<ColorGroupItem>>,
    items: State<List<ColorItem>>,
    density: Density,
    showMessage: MutableState<Boolean>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val headerHeight = 64.dp
    val groupListState = rememberLazyListState()
    val gridHeight = (maxHeight - headerHeight)
    val gridState = rememberLazyGridState()
    val gridContentPadding = PaddingValues(
        top = 22.dp,
        bottom = 4.dp,
    )
    // Two color cells share the available width
    val colorCellSize = (constraints.maxWidth / 2)

    DefaultColorLazyVerticalGrid(
        groupListState = groupListState,
        groups = groups.value,
        gridState = gridState,
        items = items.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight),
        contentPadding = PaddingValues(16.dp),
        colorCellSize = colorCellSize,
        gridContentPaddingTopPx = remember { density.run { gridContentPadding.calculateTopPadding().roundToPx() } },
    )

    DefaultColorOverlay(
        onGroupClick = remember { SelectionEventHandler(viewModel) },
        onGroupItemClick = remember(viewModel) { StarColorFunctionReference(viewModel) },
        chunkedOrderedColorItems = items.value,
        gridState = gridState,
        showMessage = showMessage.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(gridHeight)
            .align(Alignment.BottomCenter),
        startEndPadding = PaddingValues(start = 16.dp, end = 16.dp),
        gridContentPadding = gridContentPadding,
    )
}
