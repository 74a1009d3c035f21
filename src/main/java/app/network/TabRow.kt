/*
 * Draws a 44dp horizontal row of filter tabs from uiState.items, each showing its title and a
 * small dot when the item is applied. A click launches two animated scrolls at once: one moves the
 * tab row list to the clicked tab, and the other moves indicatorState to the same index. The
 * indicatorState offset is built from the tab's measured width, the left padding and
 * tabOffsetState. Widths reach a shared array through onSizeChanged. tabOffsetState follows the
 * tab row's first visible index, but a click sets isErrorState, which pauses those updates until
 * the tab row stops scrolling.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
internal fun Tab(
    uiState: FilterBottomSheetUiState,
    indicatorState: LazyListState,
    tabRowLazyListState: LazyListState,
    selectedIndex: Int,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val tabOffsetState = remember { mutableStateOf(0) }
    val density = LocalDensity.current
    // Left padding in pixels, always resolved as left-to-right; for example 16dp at density 2.0
    // gives 32.
    val paddingLeft = with(density) {
        val padding = paddingValues.calculateLeftPadding(LayoutDirection.Ltr)
        padding.toPx().toInt()
    }
    // tabItemsSize is keyed on this count, so a change in the number of tabs discards all measured
    // widths and they read 0 until relayout.
    val tabSize = uiState.items.size
    // Measured width of each tab, filled in as the tabs are laid out
    val tabItemsSize = remember(tabSize) { Array(tabSize) { 0 } }
    // Lets the long-running effect below read the newest selected index without restarting when it
    // changes.
    val currentSelectedIndex = rememberUpdatedState(selectedIndex)
    // True from a tab click until the tab row's scroll ends; while set, first-visible-index
    // changes leave tabOffsetState alone.
    val isErrorState = remember { mutableStateOf(false) }

    TabLayout(
        count = tabSize,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(DravonixColor.primary04),
        selectedIndex = indicatorState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
        ),
        content = { index ->
            val item = uiState.items[index]
            TabItem(
                text = item.title,
                selected = index == selectedIndex,
                showNewDot = item.isApplied,
                modifier = Modifier.onSizeChanged { tabItemsSize[index] = it.width },
                onClick = {
                    isErrorState.value = true
                    coroutineScope.launch {
                        ScrollToItem(tabRowLazyListState, index)
                    }
                    coroutineScope.launch {
                        // Runs beside the tab row scroll and uses tabOffsetState as it stands at
                        // the moment of the click.
                        ScrollToItemWithOffset(
                            indicatorState,
                            index,
                            tabOffsetState.value,
                            paddingLeft,
                            tabItemsSize,
                        )
                    }
                },
            )
        },
        arrangement = Arrangement.spacedBy(20.dp),
    )

    // Restarts when the list state or the uiState instance changes.
    LaunchedEffect(tabRowLazyListState, uiState) {
        snapshotFlow { tabRowLazyListState.firstVisibleItemIndex }.collectLatest { firstVisibleIndex ->
            if (isErrorState.value) return@collectLatest
            // Maps the first visible index to an offset: 0 gives 0, 1 gives paddingLeft, and
            // anything higher gives the width of the tab before the selected one; for example,
            // selected 4 uses tabItemsSize[3].
            when (firstVisibleIndex) {
                0 -> {
                    tabOffsetState.value = 0
                }

                1 -> {
                    tabOffsetState.value = paddingLeft
                }

                else -> {
                    val index = currentSelectedIndex.value - 1

                    // getOrNull yields 0 when the selected index is 0 (index -1) or lies beyond
                    // the array.
                    tabOffsetState.value = tabItemsSize.getOrNull(index) ?: 0
                }
            }
        }
    }
    // When a scroll stops, the click flag is cleared.
    LaunchedEffect(tabRowLazyListState) {
        // snapshotFlow emits the current value first, so an idle list clears the flag as soon as
        // the effect starts.
        snapshotFlow {
            tabRowLazyListState.isScrollInProgress
        }.collectLatest { inProgress ->
            if (!inProgress) isErrorState.value = false
        }
    }
}

/**
 * Title is g100 when selected and g60 otherwise; the 4dp dot box is always laid out, so toggling
 * the dot doesn't change the measured width.
 */
@Composable
private fun TabItem(
    text: String,
    selected: Boolean,
    showNewDot: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        DravonixText(
            text = text,
            style = DravonixFont.sh3sb16,
            color = if (selected) DravonixColor.g100 else DravonixColor.g60,
        )
        Box(
            modifier = Modifier.size(4.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (showNewDot) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(DravonixColor.primary01),
                )
            }
        }
    }
}
