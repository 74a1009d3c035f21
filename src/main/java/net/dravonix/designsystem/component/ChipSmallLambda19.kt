/*
 * Keeps one set of icon chip arguments as read-only vals, so each invoke with a Composer and an
 * Int sees the same values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the icon variant of chipFilledSmall01 with the captured arguments.
class ChipSmallLambda19(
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
     * Forwards all ten captured values, then the composer and the per-call changedFlags, which
     * stay separate from the captured changed word.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledSmall01_EoQKNkA$lambda$1`(iconRes, onClick, modifier, color, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
