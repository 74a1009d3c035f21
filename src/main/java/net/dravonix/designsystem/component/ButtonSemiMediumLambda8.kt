/*
 * Wraps one call to btnFilledSemiMedium01_bdlBdDULambda1: the fifteen constructor values are kept,
 * then sent on with the Composer and Int given to each invoke.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The object holds no mutable state, so calling it again repeats the same call with the same
 * stored values.
 */
class ButtonSemiMediumLambda8(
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
     * A null Composer is allowed. A p2 that is null or not an Int makes the cast throw, and the
     * target is never reached.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The order of the arguments matches the fields, with p1 and p2 appended, and the target's
        // result is what invoke returns.
        return ButtonSemiMediumKt.btnFilledSemiMedium01_bdlBdDULambda1(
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
