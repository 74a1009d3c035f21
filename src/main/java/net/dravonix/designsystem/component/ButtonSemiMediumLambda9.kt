/*
 * Stores fifteen button arguments and, on each invoke, calls
 * btnFilledTonalSemiMedium04_bdlBdDULambda1 with them followed by the Composer and Int it was
 * given.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The constructor takes text, onClick and the other values in the same fixed order the target
 * expects, and stores each one as is.
 */
class ButtonSemiMediumLambda9(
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
     * p1 is treated as an optional Composer. p2 must be a non-null Int, or the cast throws at
     * once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each stored value is passed through unchanged, with the two invoke arguments last.
        // Whatever the target returns goes back to the caller.
        return ButtonSemiMediumKt.btnFilledTonalSemiMedium04_bdlBdDULambda1(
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
