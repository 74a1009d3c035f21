/*
 * Holds the text chip's arguments as read-only vals: the text, onClick and modifier, nullable
 * start and end icon ids, tints and callbacks, three Boolean flags, optional interaction source
 * and alignment, singleLine, and the changed, changed1 and defaults words.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// Recomposes the text variant of chipFilledSmall03 with the captured arguments.
class ChipSmallLambda2(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val startIconRes: Int?,
    val endIconRes: Int?,
    val startIconTint: Color?,
    val endIconTint: Color?,
    val onStartIconClick: (() -> Unit)?,
    val onEndIconClick: (() -> Unit)?,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val textAlign: TextAlign?,
    val singleLine: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Forwards each captured value in declared order, then the composer and changedFlags given to
     * this call.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledSmall03_rZT8Lak$lambda$1`(text, onClick, modifier, startIconRes, endIconRes, startIconTint, endIconTint, onStartIconClick, onEndIconClick, selected, enabled, clickable, interactionSource, textAlign, singleLine, changed, changed1, defaults, composer, changedFlags)
}
