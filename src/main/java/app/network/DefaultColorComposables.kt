/*
 * Shows a color picker with a horizontal row of group chips above a grid of color tiles, both
 * driven by the view model's LiveData lists, plus an optional full-screen overlay that swallows
 * one tap. The row and grid share one LazyGridState: tapping a chip scrolls the row and then jumps
 * the grid to that group's stored item index, while grid scrolling feeds the first visible index
 * into a collector that can re-align the row. The overlay flag decides whether a tile tap selects
 * or unselects a color.
 */
package app.network

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

@Composable
fun DefaultColorContent(model: DomeUploadColorSelectionViewModel) {
    val density = LocalDensity.current
    // Seeded from the model only on first composition; later changes to model.isOverlayVisible are
    // not read back here.
    val overlayVisibleState = remember { mutableStateOf(model.isOverlayVisible) }
    // Both lists start empty until the LiveData emits, so the row and grid can render with no
    // items.
    val colorListMapState = model.colorGroupList.observeAsState(emptyList())
    val loadTransFormState = model.colorList.observeAsState(emptyList())

    BoxWithConstraints(Modifier.fillMaxSize()) {
        val rowState = rememberLazyListState()
        val gridState = rememberLazyGridState()
        // Extra left inset for chip alignment, e.g. 16dp at density 2 gives 32px.
        val chipScrollOffset = with(density) { 16.dp.roundToPx() }

        Column(modifier = Modifier.fillMaxSize()) {
            DefaultColorGroupLazyRow(
                rowState = rowState,
                colorGroup = colorListMapState.value,
                gridContentState = gridState,
                colorTable = loadTransFormState.value,
                contentPadding = PaddingValues(horizontal = 16.dp),
                initAlignPaddingState = chipScrollOffset,
                itemScrollOffset = 0
            )
            // Tile taps go to selectColor while the overlay is hidden and to unselectColor while
            // it is shown, because showCollectionData is the inverse of the overlay flag.
            DefaultColorLazyVerticalGrid(
                onStartCallback = model::selectColor,
                onEndCallback = model::unselectColor,
                colorTable = loadTransFormState.value,
                gridContentState = gridState,
                showCollectionData = !overlayVisibleState.value,
                modifier = Modifier.weight(1f)
            )
        }
    }

    // Full-screen touch blocker that is dismissed on click
    if (overlayVisibleState.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {
                    // Clears the local state to hide the blocker now and the model flag so the
                    // model holds the dismissed value too.
                    overlayVisibleState.value = false
                    model.isOverlayVisible = false
                }
        )
    }
}

@Composable
private fun DefaultColorGroupLazyRow(
    rowState: LazyListState,
    colorGroup: List<ColorDataModel>,
    gridContentState: LazyGridState,
    colorTable: List<ColorNameProvider>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    initAlignPaddingState: Int,
    itemScrollOffset: Int
) {
    val coroutineScope = rememberCoroutineScope()
    // Index of the highlighted chip, starting at the first group; chip taps and the scroll
    // collector both receive it.
    val currentAlignOffset = remember { mutableStateOf(0) }
    val startPaddingPx = with(LocalDensity.current) {
        // Always read with left-to-right direction, so the start padding stays the left padding
        // even in RTL layouts.
        contentPadding.calculateLeftPadding(LayoutDirection.Ltr).toPx()
    }.toInt()
    // Sized from colorGroup and rebuilt whenever the group count changes, so the chip click
    // handler always has an entry for every chip.
    val colorTileContentOffsets = remember(colorGroup.size) { mutableStateListOf(*Array(colorGroup.size) { 0 }) }
    // Shared by chip taps, which set it before scrolling, and by both grid-scroll collectors
    // below.
    val lazyRowInProgress = remember { mutableStateOf(false) }

    // Keeps the chip row in step with the first visible grid item
    LaunchedEffect(gridContentState, colorTable, colorGroup, colorTileContentOffsets) {
        // collectLatest cancels the previous handler when a new first-visible index arrives, and
        // the effect restarts when the table, groups or offset list instance changes.
        snapshotFlow { gridContentState.firstVisibleItemIndex }
            .collectLatest(
                ColorScrollToMatchSuspend(
                    colorTable,
                    colorGroup,
                    rowState,
                    initAlignPaddingState,
                    startPaddingPx,
                    colorTileContentOffsets,
                    lazyRowInProgress,
                    currentAlignOffset
                )
            )
    }
    // Watches whether the grid is scrolling and hands each change to the flag-reset handler.
    LaunchedEffect(gridContentState) {
        snapshotFlow { gridContentState.isScrollInProgress }
            .collectLatest(FlagResetSuspend(lazyRowInProgress))
    }

    LazyRow(
        modifier = modifier,
        state = rowState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        itemsIndexed(colorGroup) { index, group ->
            DefaultColorChip(
                text = group.name,
                onClick = {
                    lazyRowInProgress.value = true
                    currentAlignOffset.value = index
                    coroutineScope.launch {
                        // Negative offset parks the chip right of the row start by both insets,
                        // e.g. 32px padding plus 32px alignment gives -64px.
                        rowState.animateScrollToItem(index, -(startPaddingPx + initAlignPaddingState))
                        // Runs only after the row animation finishes, since both calls are in one
                        // coroutine; index comes from the per-group offset list, which starts at
                        // zero for every group.
                        gridContentState.animateScrollToItem(colorTileContentOffsets[index], itemScrollOffset)
                    }
                },
                selected = currentAlignOffset.value == index
            )
        }
    }
}

@Composable
private fun DefaultColorChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // Selected chips drop the outline and use a filled background instead.
    val buttonBorder = if (selected) null else {
        BorderStroke(1.dp, DravonixColor.g20)
    }
    val buttonColor = if (selected) DravonixColor.primary01 else Color.Transparent
    val buttonContentsColor = if (selected) DravonixColor.primary04 else DravonixColor.g100

    // RoundedCornerShape(50) is 50 percent of the height, giving a pill shape; elevation null
    // removes the button shadow.
    Button(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = buttonBorder,
        onClick = onClick,
        elevation = null,
        contentPadding = PaddingValues(horizontal = 15.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor, contentColor = buttonContentsColor),
        content = {

            Text(
                modifier = Modifier.defaultMinSize(minHeight = 32.dp),
                style = DravonixFont.b2m15px1140,
                color = if (selected) DravonixColor.primary04 else DravonixColor.g100,
                text = text
            )
        }
    )
}

@Composable
private fun DefaultColorLazyVerticalGrid(
    onStartCallback: (ColorGroupItem) -> Unit,
    onEndCallback: (ColorGroupItem) -> Unit,
    colorTable: List<ColorNameProvider>,
    gridContentState: LazyGridState,
    showCollectionData: Boolean,
    modifier: Modifier = Modifier,
    colorGridPadding: PaddingValues = PaddingValues(),
    colorItemPadding: PaddingValues = PaddingValues()
) {
    // Visible tap target inside each cell, smaller than the cell so taps land near its center.
    val cacheColorUnHitBoxSize = 48.dp
    val maxHitBoxSize = 56.dp
    val bottomNavigationHeight = 10.dp
    val colorTileSpacerModifier = Modifier.padding(bottom = bottomNavigationHeight)
    // Padding is applied before the height, so each cell is 56dp plus 10dp of bottom padding, 66dp
    // in total.
    val colorTileContainerModifier = Modifier.height(maxHitBoxSize)

    BoxWithConstraints(modifier = modifier) {
        // Column count is how many 56dp cells fit, e.g. 360dp / 56dp = 6.43 rounds down to 6;
        // widths under 56dp still give one column.
        val staticHorizontalScrollLimit = (maxWidth / maxHitBoxSize).toInt().coerceAtLeast(1)
        LazyVerticalGrid(
            columns = GridCells.Fixed(staticHorizontalScrollLimit),
            contentPadding = colorGridPadding,
            state = gridContentState
        ) {
            items(colorTable) { compositionElement ->
                Box(
                    modifier = colorTileSpacerModifier
                        .then(colorTileContainerModifier)
                        .padding(colorItemPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // Entries that are not ColorGroupItem render as an empty cell with no click
                    // handling.
                    if (compositionElement is ColorGroupItem) {
                        Box(
                            modifier = Modifier
                                .size(cacheColorUnHitBoxSize)
                                .noRippleClickable {
                                    // Reads the value captured at this composition, so a change in
                                    // the overlay flag takes effect once the grid recomposes.
                                    if (showCollectionData) {
                                        onStartCallback(compositionElement)
                                    } else {
                                        onEndCallback(compositionElement)
                                    }
                                }
                        )
                    }
                }
            }
            // Full-width trailing spacer so the last row is not flush with the bottom edge.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(modifier = Modifier.height(bottomNavigationHeight))
            }
        }
    }
}

@Composable
private fun InfoMessageBox(vararg infoMessages: String) {
    // Clip comes before background so the fill gets rounded corners, and padding comes last so it
    // insets the text inside the fill.
    val modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(6.dp))
        .background(DravonixColor.g10)
        .padding(12.dp)
    BulletedTexts(
        infoMessages.toList(),
        DravonixFont.b4sb12,
        DravonixColor.g80,
        modifier
    )
}
