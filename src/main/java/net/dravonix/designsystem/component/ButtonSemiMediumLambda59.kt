/*
 * Wraps one button call in a two-argument function object: the constructor keeps fifteen values,
 * and each invoke passes them together with a Composer and an Int to
 * btnFilledTonalSemiMedium03_bdlBdDULambda1 on ButtonSemiMediumKt.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Every field is fixed at construction and is never changed, so every invoke sends the same
 * fifteen values.
 */
class ButtonSemiMediumLambda59(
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
     * A null p1 is accepted, but p2 must be a non-null Int, or the cast throws before the call is
     * made.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The arguments keep the order of the constructor, with p1 and p2 last, and whatever the
        // target returns is returned unchanged.
        return ButtonSemiMediumKt.btnFilledTonalSemiMedium03_bdlBdDULambda1(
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
