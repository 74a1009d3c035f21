/*
 * Holds the arguments of one button call so that btnOutlineBgRoundSemiMedium05 can be called again
 * later with exactly the same values. The object is a Function2 over a Composer and an Int, and
 * its invoke forwards the captured values to that single function each time Compose restarts the
 * scope.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The composer is the only new input to a call, because invoke does not use its flags argument.
 * changed goes out as changed or 1, so 12 becomes 13 and 13 stays 13, which sets bit 0 so the
 * callee is forced to run. changed1 and defaultFlags pass through unchanged, after composer.
 */
class ButtonRoundSemiMediumLambda59(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val startIcon: Int?,
    private val endIcon: Int?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val loading: Boolean,
    private val color: Color?,
    private val size: Int,
    private val variant: Int,
    private val interactionSource: MutableInteractionSource,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the captured arguments on recomposition.
  override fun invoke(composer: Composer, flags: Int): Unit = btnOutlineBgRoundSemiMedium05(text =
      text, onClick = onClick, modifier = modifier, startIcon = startIcon, endIcon =
      endIcon, enabled = enabled, selected = selected, loading = loading,
      color = color, size = size, variant = variant, interactionSource = interactionSource,
      composer, changed or 1, changed1, defaultFlags)
}
