/*
 * Captures the icon chip's ten arguments as read-only vals; invoking the object with a Composer
 * and an Int replays the same values each time.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the icon variant of chipFilledSmall02 with the captured arguments.
class ChipSmallLambda1(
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
     * Hands the captured values over in declared order, with the composer and changedFlags
     * appended last, so the called function's parameter list must match this order and these
     * types.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledSmall02_EoQKNkA$lambda$1`(iconRes, onClick, modifier, color, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
