/*
 * Keeps the fifteen inputs of a btnFilledTonalRoundSmall02 call and re-runs that call with them
 * whenever invoke is given a Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRoundSmallLambda22(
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
     * Unlike its siblings, this override omits the operator modifier, but it still overrides
     * Function2.invoke. The argument order must stay aligned with btnFilledTonalRoundSmall02.
     */
    override fun invoke(p1: Composer, p2: Int) {
        btnFilledTonalRoundSmall02(
            text, onClick, modifier, leadingIconRes, trailingIconRes, enabled,
            isPressed, isFocused, color, horizontalPadding, verticalPadding, interactionSource, minWidth, minHeight, cornerRadius, p1, p2
        )
    }
}
