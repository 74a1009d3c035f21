/*
 * Freezes one set of icon chip arguments, including the nullable color and interactionSource, into
 * an object callable with a Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the icon variant of chipFilledSquareSmall02 with the captured arguments.
class ChipSmallLambda10(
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
     * Forwards iconRes through defaults unchanged, nulls included, followed by the composer and
     * changedFlags supplied by the caller of invoke.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledSquareSmall02_EoQKNkA$lambda$1`(iconRes, onClick, modifier, color, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
