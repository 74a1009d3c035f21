/*
 * Holds the fifteen values for a btnFilledRoundSmall03 call and replays them whenever the object
 * is invoked as a two-argument function of a Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda1(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val enabled: Boolean,
    val isPressed: Boolean,
    val isFocused: Boolean,
    val color: Color?,
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val interactionSource: MutableInteractionSource?,
    val minWidth: Int,
    val minHeight: Int,
    val cornerRadius: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p1 and p2 are appended unchanged after cornerRadius. Because the fields are vals, every
     * invoke sends the values captured at construction, even if the caller's own values have
     * changed since then.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnFilledRoundSmall03(
            text, onClick,
            modifier,
            leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
