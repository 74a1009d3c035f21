/*
 * Shows a tooltip bubble with styled text next to a caller-supplied anchor, drawing both through
 * CoreDravonixTooltip. Tooltip puts everything in a centered Box that carries the caller's
 * modifier. It passes the anchor lambda, the visibility flag and the color state through
 * unchanged. A preview shows the BLUE variant at nine positions.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.tooltip.CoreDravonixTooltip
import net.dravonix.designsystem.internal.tooltip.TooltipArrowDirectionState
import net.dravonix.designsystem.internal.tooltip.TooltipColorState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * maxWidth defaults to Dp.Unspecified, which widthIn treats as no upper bound, so the text is then
 * limited only by incoming constraints.
 */
@Composable
public fun Tooltip(
  text: String,
  visible: Boolean,
  state: TooltipColorState,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
  arrowDirection: TooltipArrowDirectionState? = null,
  maxWidth: Dp = Dp.Unspecified,
  arrowWidth: Dp = 2.dp,
  content: @Composable (Modifier) -> Unit,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
  ) {
    // arrowWidth goes to the core as its gap. onClick becomes onDismissRequest, so it runs only
    // when the core requests a dismissal.
    CoreDravonixTooltip(
      visible = visible,
      gap = arrowWidth,
      colorState = state,
      arrowDirection = arrowDirection,
      modifier = Modifier,
      onDismissRequest = onClick,
      anchor = content,
      content = {
        val color = when (state) {
          // Only BLUE gets primary04 text; every other color state falls back to g100.
          TooltipColorState.BLUE -> DravonixColor.primary04
          else -> DravonixColor.g100
        }

        DravonixText(
          text = text,
          style = DravonixFont.b3sb13,
          modifier = Modifier
            .widthIn(
              max = maxWidth,
            )
            .padding(16.dp, 12.dp),
          color = color,
        )
      }
    )
  }
}

@Composable
@Preview
private fun TooltipPreview() {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart
  ) {
    // Nine tooltips, each 30dp inside a different edge or corner, all with a TOP arrow.
    listOf(
      Alignment.TopStart,
      Alignment.TopCenter,
      Alignment.TopEnd,

      Alignment.CenterStart,
      Alignment.Center,
      Alignment.CenterEnd,

      Alignment.BottomStart,
      Alignment.BottomCenter,
      Alignment.BottomEnd,
    ).forEach { alignment ->
      Tooltip(
        text = "Tooltip",
        visible = true,
        state = TooltipColorState.BLUE,
        modifier = Modifier
          .align(alignment)
          .padding(30.dp),
        arrowDirection = TooltipArrowDirectionState.TOP,
      ) {
        // The anchor only evaluates the Modifier and draws nothing, so each preview bubble has an
        // empty anchor.
        it
      }
    }
  }
}
