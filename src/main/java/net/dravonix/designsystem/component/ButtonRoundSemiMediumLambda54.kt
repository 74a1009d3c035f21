/*
 * Holds the arguments of one button call so that btnTextRoundSemiMedium03 can be called again
 * later with exactly the same values. The object acts as a Function2 over a Composer and an Int,
 * and its invoke forwards to that single function whenever Compose restarts the scope that created
 * it.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The fifteen stored values are passed on as they are. The only change is to changed, which is
 * sent as changed or 1, so 4 becomes 5 and an odd value stays the same. The flags argument given
 * to invoke is not used. Bit 0 set this way makes Compose run the callee's body instead of
 * skipping it.
 */
class ButtonRoundSemiMediumLambda54(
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
  override fun invoke(composer: Composer, flags: Int): Unit = btnTextRoundSemiMedium03(text =
      text, onClick = onClick, modifier = modifier, startIcon = startIcon, endIcon =
      endIcon, enabled = enabled, selected = selected, loading = loading,
      color = color, size = size, variant = variant, interactionSource = interactionSource, composer,
      changed or 1, changed1, defaultFlags)
}
