/*
 * Binds every argument of a btnTextRoundSmall03 call into immutable fields, so that invoking the
 * object with a Composer and an Int reproduces that call.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda4(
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
     * horizontalPadding, verticalPadding, minWidth, minHeight and cornerRadius are all plain Int
     * and are passed by position. Reordering them silently changes which measurement
     * btnTextRoundSmall03 receives.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnTextRoundSmall03(
            text,
            onClick,
            modifier,
            leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
