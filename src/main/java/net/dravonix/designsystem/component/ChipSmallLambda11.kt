/*
 * Holds the eighteen arguments of a text chip as read-only vals: the text, click callback and
 * modifier, nullable start and end icon ids, tints and click callbacks, three Boolean flags, an
 * optional interaction source and text alignment, singleLine, and three Int words.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// Recomposes the text variant of chipOutlineSquareSmall01 with the captured arguments.
class ChipSmallLambda11(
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
     * Passes every captured value in declared order, including both changed and changed1, then
     * appends the composer and the per-call changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipOutlineSquareSmall01_rZT8Lak$lambda$1`(text, onClick, modifier, startIconRes, endIconRes, startIconTint, endIconTint, onStartIconClick, onEndIconClick, selected, enabled, clickable, interactionSource, textAlign, singleLine, changed, changed1, defaults, composer, changedFlags)
}
