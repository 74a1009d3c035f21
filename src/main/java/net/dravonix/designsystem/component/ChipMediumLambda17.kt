/*
 * Stores the arguments for chipFilledDepthMedium01$lambda$2: two click callbacks, items, modifier,
 * selection, enable and clickable flags, an interaction source and two ints. Invoking it with a
 * Composer and an Int repeats that call with exactly these values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ChipMediumLambda17(
    val onClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val items: List<*>,
    val modifier: Modifier,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The target is called by position, so reordering the fields without matching this call would
     * misalign the arguments.
     */
    override fun invoke(composer: Composer, updateFlags: Int) {
        `chipFilledDepthMedium01$lambda$2`(onClick, onSecondaryClick, items, modifier, selected, enabled, clickable, interactionSource, changed, defaults, composer, updateFlags)
    }
}
