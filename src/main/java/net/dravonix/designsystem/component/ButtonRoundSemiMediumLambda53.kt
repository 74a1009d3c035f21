/*
 * Holds the arguments of one button call so that btnFilledRoundSemiMedium06 can be called again
 * later with exactly the same values. Compose keeps this object as a Function2 over a Composer and
 * an Int, and calls invoke when the scope has to run again; invoke calls only that one function.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * All fifteen constructor values are stored unchanged and forwarded, with composer placed before
 * changed, changed1 and defaultFlags. invoke does not use its own flags argument and sends changed
 * or 1 instead, so a changed of 6 becomes 7 and a changed of 7 stays 7. This sets bit 0, which
 * Compose reads as a forced run, so the callee does not skip its body.
 */
class ButtonRoundSemiMediumLambda53(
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
  override fun invoke(composer: Composer, flags: Int): Unit = btnFilledRoundSemiMedium06(text =
      text, onClick = onClick, modifier = modifier, startIcon = startIcon, endIcon =
      endIcon, enabled = enabled, selected = selected, loading = loading,
      color = color, size = size, variant = variant, interactionSource = interactionSource, composer,
      changed or 1, changed1, defaultFlags)
}
