/*
 * Captures a complete set of btnFilledTonalRoundSmall03 arguments and forwards them, followed by
 * the Composer and Int given to invoke, each time the object is called.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda11(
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
     * Keep this order in step with the target's parameter list. For example, swapping minWidth and
     * minHeight would compile but pass each value into the other's slot.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnFilledTonalRoundSmall03(
            text, onClick, modifier, leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
