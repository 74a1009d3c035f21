/*
 * Draws a tappable section header with title text on the left and a down arrow on the right, whose
 * rotation animates over 200 ms between 0 and 180 degrees as expanded changes. The expanded flag
 * is not stored here: a tap only calls onClick, so the arrow turns only after the caller passes a
 * new value.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
public fun Title(
  text: String = "",
  expanded: Boolean = false,
  onClick: () -> Unit = {}
) {
  // Arrow turns upside down while the section is expanded
  val rotationState = animateFloatAsState(targetValue = if (expanded) 180.0f else 0.0f, animationSpec = tween(200), label = "arrow animation")
  // Modifier order matters: the 16dp top padding sits outside the clickable area, while the 16dp
  // by 8dp padding sits inside it, so the touch target includes the inner padding but not the gap
  // above.
  val modifier = Modifier.fillMaxWidth().padding(top = 16.dp).noRippleClickable(onClick = onClick).padding(16.dp, 8.dp)
  val arrangement = Arrangement.SpaceBetween
  val alignment = Alignment.CenterVertically
  Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
    DravonixText(text = text, style = DravonixFont.sh2sb18, color = DravonixColor.primary05)
    val iconModifier = Modifier
    Icon(id = R.drawable.ic_arrow_down_bold_16_gray80_ver01, size = 24.dp, modifier = iconModifier.graphicsLayer {
      // rotationX flips the arrow about its horizontal axis, so at 180 it points up; reading the
      // animated value inside graphicsLayer lets each frame update only the layer instead of
      // recomposing the Row.
      rotationX = rotationState.value
    }, tint = DravonixColor.g80)
  }
}
