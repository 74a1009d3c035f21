/*
 * Wraps a btnFilledRoundSmall04 call as a Function2 of Composer and Int. The constructor freezes
 * all button settings, and invoke supplies only the two values it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda2(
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
     * The nullable fields (leadingIconRes, trailingIconRes, color and interactionSource) are
     * forwarded as they are. Whatever a null means is decided inside btnFilledRoundSmall04, not
     * here.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnFilledRoundSmall04(
            text,
            onClick,
            modifier,
            leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
