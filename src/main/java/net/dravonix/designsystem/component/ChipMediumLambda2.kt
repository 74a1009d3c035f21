/*
 * Uses the same eighteen-field layout as ChipMediumLambda19, but each invoke re-runs
 * chipOutlineMedium01_rZT8Lak$lambda$1. It passes the stored text, icons, tints, callbacks, flags,
 * alignment and ints, followed by the supplied Composer and Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * The values are fixed vals set at construction, so a later invoke uses them even if the caller's
 * own state has since changed.
 */
class ChipMediumLambda2(
    val onClick: () -> Unit,
    val text: String,
    val modifier: Modifier,
    val leftIconResId: Int?,
    val rightIconResId: Int?,
    val leftIconTint: Color?,
    val rightIconTint: Color?,
    val onLeftIconClick: () -> Unit,
    val onRightIconClick: () -> Unit,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val textAlign: TextAlign?,
    val singleLine: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwarding is positional, so any reordering of the constructor parameters must be matched in
     * this call.
     */
    override fun invoke(composer: Composer, updateFlags: Int) {
        `chipOutlineMedium01_rZT8Lak$lambda$1`(onClick, text, modifier, leftIconResId, rightIconResId, leftIconTint, rightIconTint, onLeftIconClick, onRightIconClick, selected, enabled, clickable, interactionSource, textAlign, singleLine, changed, changed1, defaults, composer, updateFlags)
    }
}
