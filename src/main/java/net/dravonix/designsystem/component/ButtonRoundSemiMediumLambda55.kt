/*
 * Holds the arguments of one button call so that btnOutlineRoundSemiMedium02 can be called again
 * later with exactly the same values. Compose stores the object as a Function2 over a Composer and
 * an Int, and each call to invoke runs that one function again with the captured text, icons,
 * state flags, color, size, variant and interactionSource.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The constructor order matches the callee's order, and the last three Ints follow composer by
 * position. changed is forwarded as changed or 1, so 0 becomes 1 and 3 stays 3. Setting bit 0
 * marks the run as forced, so the callee does not skip. The flags parameter of invoke is not read.
 */
class ButtonRoundSemiMediumLambda55(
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
  override fun invoke(composer: Composer, flags: Int): Unit = btnOutlineRoundSemiMedium02(text =
      text, onClick = onClick, modifier = modifier, startIcon = startIcon, endIcon =
      endIcon, enabled = enabled, selected = selected, loading = loading,
      color = color, size = size, variant = variant, interactionSource = interactionSource, composer,
      changed or 1, changed1, defaultFlags)
}
