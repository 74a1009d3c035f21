/*
 * Freezes all inputs of one btnOutlineRoundSmall03 call in vals and forwards them, together with
 * the Composer and Int passed to invoke, on every call.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda44(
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
     * The stored values never change after construction. To render with different settings, build
     * a new instance instead of calling this one again.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnOutlineRoundSmall03(
            text, onClick, modifier, leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
