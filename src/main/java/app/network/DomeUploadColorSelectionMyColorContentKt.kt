/*
 * Renders the my-colors tab of the color selection screen as a two-column lazy grid, with up to
 * two tooltips and a tap-to-dismiss overlay on top. The view model's colorItems and
 * registeredColors LiveData become Compose state, and the grid content is built by
 * DomeUploadGridContent from that state. The emptiness flags are derived states, so the grid
 * content and the tooltip condition share them. When the caller asks for it, a one-shot effect
 * scrolls the grid to its end. Each tooltip starts a view model coroutine when it appears, and a
 * full-screen overlay hides the tooltips on tap.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.designsystem.util.tu
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.ConnectAction
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.ReconnectAction

@Composable
fun MyColorContent(
    onScrollToBottom: () -> Unit,
    showSelectTooltip: Boolean,
    viewModel: DomeUploadColorSelectionViewModel,
    scrollToBottom: Boolean,
) {
    val density = LocalDensity.current
    // The empty-list initial value gives the first composition a list to read before the LiveData
    // emits.
    val colorList = viewModel.colorItems.observeAsState(emptyList())
    // The derived state changes only when emptiness flips, so readers are not recomposed on every
    // list update.
    val isColorListEmpty = remember {
        derivedStateOf { colorList.value.isEmpty() }
    }
    val registeredColors = viewModel.registeredColors.observeAsState(emptyList())
    val isRegisteredNotEmpty = remember {
        derivedStateOf { registeredColors.value.isNotEmpty() }
    }
    val gridState = rememberLazyGridState()
    // The same padding feeds the scroll offset below and the grid content, so the two stay
    // consistent.
    val gridPadding = 22.dp

    // Scrolls to the end of the grid once, after a short delay
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, scrollToBottom is read only on the first launch; a
        // later change does not scroll again.
        if (scrollToBottom) {
            // The target index is past the last color item. Example: three colors give index 3 + 2
            // = 5, and an empty list gives 0 + 1 = 1.
            val lastIndex = if (isColorListEmpty.value) colorList.value.size + 1 else colorList.value.size + 2
            delay(500)
            gridState.animateScrollToItem(
                index = lastIndex,
                scrollOffset = with(density) { gridPadding.roundToPx() }
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 40.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(onScrollToBottom, colorList, viewModel, registeredColors) {
                DomeUploadGridContent(
                    onScrollToBottom = onScrollToBottom,
                    isColorListEmpty = isColorListEmpty,
                    colorList = colorList,
                    viewModel = viewModel,
                    gridPadding = gridPadding,
                    isRegisteredNotEmpty = isRegisteredNotEmpty,
                    registeredColors = registeredColors
                )
            }
        )

        // The initial value comes from favoriteTooltipShown. Remembered without a key, later view
        // model changes are not picked up, so only the overlay tap hides this tooltip.
        var showFavoriteTooltip by remember {
            mutableStateOf(viewModel.favoriteTooltipShown)
        }
        // This is recomputed whenever showSelectTooltip changes. Example: on a first visit with
        // the favorite tooltip hidden and the parameter true, it starts visible.
        var showSelectColorTooltip by remember(showSelectTooltip) {
            mutableStateOf(viewModel.isFirstVisit && !showFavoriteTooltip && showSelectTooltip)
        }

        if (showFavoriteTooltip) {
            // This launches once each time the tooltip becomes visible.
            LaunchedEffect(Unit) {
                // The coroutine runs in viewModelScope, not in the effect's scope, so it keeps
                // running after the tooltip leaves composition.
                viewModel.viewModelScope.launch(block = ReconnectAction(viewModel))
            }

            Tooltip(
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-8).dp, y = 4.dp),
                "기본 색상에서 즐겨찾기(☆)\n를 클릭하면 나만의 색상에 \n등록할 수 있어요",
                false,
            )
        }
        // This tooltip also needs an empty color list. If colors appear while the flag is still
        // true, the tooltip disappears but the overlay below stays until tapped.
        if (showSelectColorTooltip && isColorListEmpty.value) {
            LaunchedEffect(Unit) {
                // As with the favorite tooltip, ConnectAction runs in viewModelScope, so it
                // outlives this composition.
                viewModel.viewModelScope.launch(block = ConnectAction(viewModel))
            }

            Tooltip(
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-16).dp, y = 64.dp),
                "편집을 눌러 내가 원하는\n" +
                        "색상명으로 변경해 보세요",
                false,
                60,
            )
        }

        // Declared last in the Box, this overlay sits above the grid and both tooltips and catches
        // taps anywhere while either flag is true.
        if (showFavoriteTooltip || showSelectColorTooltip) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {
                        // With the select tooltip shown, a tap dismisses both and resets timers;
                        // with only the favourite tooltip shown, a tap hides it.
                        if (showSelectColorTooltip) {
                            viewModel.resetSelectTooltipTimer()
                            showFavoriteTooltip = false
                            showSelectColorTooltip = false
                            // The favorite timer is reset only when the list is empty, which is
                            // also when the select tooltip was actually drawn.
                            if (isColorListEmpty.value) {
                                viewModel.resetFavoriteTooltipTimer()
                            }
                        } else {
                            showFavoriteTooltip = false
                        }
                    }
            )
        }
    }
}

@Composable
internal fun TitleText(
    text: String
) {
    DravonixText(
        text = text,
        style = DravonixFont.sh2sb18,
        color = DravonixColor.g100,
    )
}

/**
 * The line height is raised to 20 and the text is centered, for multi-line placeholder messages.
 */
@Composable
internal fun PlaceholderText(
    text: String
) {
    DravonixText(
        text = text,
        style = DravonixFont.b2r14.copy(
            lineHeight = 20.tu,
        ),
        textAlign = TextAlign.Center,
        color = DravonixColor.g60,
    )
}
