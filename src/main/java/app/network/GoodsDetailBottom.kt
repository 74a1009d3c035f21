/*
 * Builds the purchase UI for a goods detail screen: a plain pay bar, and a bottom sheet for
 * choosing order options. In the sheet, a dimmed full-screen layer closes on tap. Above it, a
 * bottom-aligned box stacks an animated option grid under a fixed order bar. The order bar writes
 * its measured height into shared state, and the grid uses that height as bottom padding so its
 * last rows are not covered. Flags are reduced to booleans before they reach the bar, and the
 * keyboard is hidden whenever visibility changes.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * Places a 1 dp divider above the pay actions, and passes the flags and all three callbacks
 * unchanged to PayContent.
 */
@Composable
fun PayButtons(
    flags: FlagSet,
    onCart: () -> Unit,
    onBuy: () -> Unit,
    onGift: () -> Unit,
    modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    HorizontalDivider(color = DravonixColor.G20, thickness = 1.dp)
    PayContent(
      onCart = onCart,
      onBuy = onBuy,
      onGift = onGift,
      flags = flags,
    )
  }
}

@Composable
fun GoodsOptionsBottom(
  visible: Boolean,
  flags: OrderButtonFlags,
  group: OrderGroup,
  onQuantityChange: (Long) -> Unit = {},
  onRemove: (Long) -> Unit = {},
  onOptionSelect: (Int, Long) -> Unit = { _, _ -> },
  onOrder: () -> Unit = {},
  onBuy: () -> Unit = {},
  onDismiss: () -> Unit = {},
  onShare: () -> Unit = {},
  onClose: () -> Unit = {},
) {
  val currentInputMode = LocalSoftwareKeyboardController.current
  val imeActionManager = LocalFocusManager.current
  // Caps the sheet at 90% of the window height, converted from pixels: a 2000 px window at density
  // 2.5 gives 1800 px, or 720 dp.
  val maxHeightDp = with(LocalDensity.current) { (LocalWindowInfo.current.containerSize.height * 0.9f).toDp() }

  val density = LocalDensity.current
  val gridState = rememberLazyListState()
  // Starts at 0 dp, so the grid has no bottom padding until the order bar has been laid out once.
  var drawerHeight by remember { mutableStateOf(0.dp) }

  val hasInStock = !flags.isSoldOut
  val isRestrictedForMinors = flags.isAdultOnly
  val isGift = flags.isGift
  // Both option controls need at least one group entry, so with a count of 0 neither is shown,
  // whatever the flags say.
  val showDropdown = flags.isPremium && group.count > 0
  val showInput = flags.isOptional && group.count > 0

  Box(
    modifier =
      Modifier
        .fillMaxSize()
        .background(DravonixColor.B50)
        .noRippleClickable(onClick = remember { onClose }),
    contentAlignment = Alignment.TopStart,
  ) {
    Box(
      modifier =
        Modifier
          .fillMaxWidth()
          .heightIn(max = maxHeightDp)
          .align(Alignment.BottomCenter)
          .noRippleClickable { imeActionManager.clearFocus() },
      contentAlignment = Alignment.TopStart,
    ) {
      // Only the grid animates, and the offset lambdas return its full height, so it slides in
      // from just below its own bottom edge and leaves the same way.
      AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { it }, animationSpec = tween()),
        exit = slideOutVertically(targetOffsetY = { it }, animationSpec = tween()),
      ) {
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .background(DravonixColor.Base),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          GridDetailContent(
            group = group,
            gridState = gridState,
            bottomPadding = drawerHeight,
            focusManager = imeActionManager,
            onQuentUpdate = onQuantityChange,
            onQuentRemove = onRemove,
            onOptioCurChange = onOptionSelect,
            onOptions = onOrder,
            onShop = onBuy,
          )
        }
      }

      // Drawn after the grid in the same Box, so it sits on top at the bottom edge and stays shown
      // even when visible is false.
      OrderContent(
        modifier =
          Modifier
            .fillMaxWidth()
            .background(DravonixColor.Primary04)
            .align(Alignment.BottomCenter)
            .onGloballyPositioned { coordinates ->
              with(density) {
                drawerHeight = coordinates.size.height.toDp()
              }
            },
        onCart = remember { onDismiss },
        onBuy = remember { onShare },
        hasInStock = hasInStock,
        isRestrictedForMinors = isRestrictedForMinors,
        isGift = isGift,
        showDropdown = showDropdown,
        showInput = showInput,
      )
    }
  }

  // Keyed on visible, so the keyboard is hidden on first composition and again on each show or
  // hide, and there is nothing to undo on dispose.
  DisposableEffect(visible) {
    currentInputMode?.hide()
    onDispose { }
  }

}
