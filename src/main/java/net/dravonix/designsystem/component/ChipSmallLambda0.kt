/*
 * Holds an icon chip's arguments as read-only vals in an object called with a Composer and an Int,
 * so every call reuses the values fixed when it was built.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the icon variant of chipFilledSmall03 with the captured arguments.
class ChipSmallLambda0(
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
     * Passes all ten captured values in declared order, then the composer and the per-call
     * changedFlags, which stay separate from the captured changed word.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledSmall03_EoQKNkA$lambda$1`(iconRes, onClick, modifier, color, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
