/*
 * Holds the arguments of one button call so that btnTextRoundSemiMedium05 can be called again
 * later with exactly the same values. It is a Function2 over a Composer and an Int that Compose
 * calls to restart the scope; the captured values are read only and are passed on on every call,
 * and the object has no other behavior.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * changed1 and defaultFlags pass through unchanged. changed is sent as changed or 1, so 8 becomes
 * 9 while 9 stays 9. With bit 0 set, Compose runs the callee's body instead of skipping it. The
 * flags argument that invoke receives is not used, so every call sees the same masks.
 */
class ButtonRoundSemiMediumLambda56(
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
  override fun invoke(composer: Composer, flags: Int): Unit = btnTextRoundSemiMedium05(text =
      text, onClick = onClick, modifier = modifier, startIcon = startIcon, endIcon =
      endIcon, enabled = enabled, selected = selected, loading = loading,
      color = color, size = size, variant = variant, interactionSource = interactionSource, composer,
      changed or 1, changed1, defaultFlags)
}
