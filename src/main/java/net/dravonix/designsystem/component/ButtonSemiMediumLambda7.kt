/*
 * Keeps fifteen values for one button call and forwards them, together with the Composer and Int
 * passed to invoke, to btnFilledTonalSemiMedium01_bdlBdDULambda1 on ButtonSemiMediumKt.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The nullable fields (startIcon, endIcon, color and interactionSource) are stored and passed on
 * as given, including null.
 */
class ButtonSemiMediumLambda7(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val startIcon: Int?,
    private val endIcon: Int?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val color: Color?,
    private val firstNumber: Int,
    private val secondNumber: Int,
    private val interactionSource: MutableInteractionSource?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Only the second argument is narrowed strictly: p2 must be a non-null Int for the cast to
     * succeed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // All fifteen stored values reach the target unchanged, in order. p1 and p2 follow them,
        // and the result is returned as it is.
        return ButtonSemiMediumKt.btnFilledTonalSemiMedium01_bdlBdDULambda1(
            text,
            onClick,
            modifier,
            startIcon,
            endIcon,
            firstFlag,
            secondFlag,
            thirdFlag,
            color,
            firstNumber,
            secondNumber,
            interactionSource,
            changed,
            changed1,
            defaults,
            p1 as Composer?,
            p2 as Int
        )
    }
}
