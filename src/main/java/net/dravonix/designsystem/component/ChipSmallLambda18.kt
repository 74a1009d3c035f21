/*
 * Freezes an icon chip's ten arguments, nullable colour and interaction source included, in an
 * object invoked with a Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the icon variant of chipFilledSquareSmall01 with the captured arguments.
class ChipSmallLambda18(
    val iconRes: Int,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val color: Color?,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Passes the captured values first, in declared order, and the caller's composer and
     * changedFlags last.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledSquareSmall01_EoQKNkA$lambda$1`(iconRes, onClick, modifier, color, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
