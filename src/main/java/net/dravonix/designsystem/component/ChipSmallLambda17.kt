/*
 * Holds an outline icon chip's arguments as read-only vals, in an object that is called with a
 * Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the icon variant of chipOutlineSquareSmall01 with the captured arguments.
class ChipSmallLambda17(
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
     * Forwards iconRes, onClick, modifier, color, the three flags, interactionSource, changed and
     * defaults, then the composer and changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipOutlineSquareSmall01_EoQKNkA$lambda$1`(iconRes, onClick, modifier, color, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
