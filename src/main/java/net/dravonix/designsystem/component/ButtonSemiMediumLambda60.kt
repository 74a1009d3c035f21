/*
 * Captures fifteen button arguments and, each time it is invoked, calls
 * btnOutlineBgSemiMedium04_bdlBdDULambda1 with them plus the Composer and Int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The fields have the same names, types and order as the sibling wrappers, so only the target
 * function tells them apart.
 */
class ButtonSemiMediumLambda60(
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
     * The casts are the only checks made: p1 may be null, while p2 must be a non-null Int or an
     * exception is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The stored values come first in declared order, followed by p1 and p2, and the target's
        // return value is passed straight back.
        return ButtonSemiMediumKt.btnOutlineBgSemiMedium04_bdlBdDULambda1(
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
