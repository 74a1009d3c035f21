/*
 * Holds the arguments for one button call and sends them on when called: invoke adds a Composer
 * and an Int to the fifteen stored values and calls btnFilledTonalSemiMedium06_bdlBdDULambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Because it implements Function2 with Any? types, any caller that holds a plain two-argument
 * function can run it.
 */
class ButtonSemiMediumLambda6(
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
     * p1 is cast to a nullable Composer. p2 is cast to Int, which fails on null or on any other
     * type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The values changed, changed1 and defaults are passed through exactly as they were
        // stored, and the call's result becomes invoke's result.
        return ButtonSemiMediumKt.btnFilledTonalSemiMedium06_bdlBdDULambda1(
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
