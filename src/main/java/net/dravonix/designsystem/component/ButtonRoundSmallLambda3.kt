/*
 * Packages one btnOutlineBgRoundSmall05 call as a callable object. The constructor records every
 * argument, and invoke replays them together with the Composer and Int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda3(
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
     * The adjacent Boolean flags enabled, isPressed and isFocused share a type, so their relative
     * order is not checked by the compiler and must match the callee by hand.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        btnOutlineBgRoundSmall05(
            text, onClick, modifier, leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
