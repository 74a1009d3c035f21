/*
 * Stores every argument of one btnOutlineRoundSmall01 call in read-only fields, so that calling
 * invoke with a Composer and an Int repeats that same call with the stored values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda0(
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
     * Arguments are passed by position. Seven Int or Int? slots and three Boolean slots sit next
     * to each other, so a swapped pair would still compile. The order must match the target
     * exactly.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnOutlineRoundSmall01(
            text,
            onClick,
            modifier,
            leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth,
            minHeight, cornerRadius, p1, p2
        )
    }
}
