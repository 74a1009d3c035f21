/*
 * Packages twenty-five values captured at construction into one object that can be called with
 * three arguments. Each call passes those values unchanged, in declaration order, to
 * `CoreDravonixTextFieldForTextFieldValue_m2yvoGY$lambda$5`, and then appends the three arguments
 * it receives. The captured set stays fixed for the life of the instance, so every call sees the
 * same values.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Values reach the target by position only. Many neighbours share a type (Ints, Booleans, Strings,
 * the six Function2 slots), so if this list and the call below fall out of step, values are
 * swapped silently.
 */
class CoreDravonixTextFieldLambda2(
    val firstFlag: Boolean,
    val firstNumber: Int,
    val value: TextFieldValue,
    val textFieldState: DravonixTextFieldState,
    val colors: TextFieldColors,
    val paddings: TextFieldPaddings,
    val interactionSource: MutableInteractionSource,
    val firstText: String,
    val secondNumber: Int,
    val secondText: String,
    val secondFlag: Boolean,
    val thirdText: String,
    val thirdNumber: Int,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    val firstDimension: Float,
    val secondDimension: Float,
    val verticalAlignment: Alignment.Vertical,
    val firstSlot: Function2<*, *, *>,
    val secondSlot: Function2<*, *, *>,
    val thirdSlot: Function2<*, *, *>,
    val fourthSlot: Function2<*, *, *>,
    val fifthSlot: Function2<*, *, *>,
    val sixthSlot: Function2<*, *, *>,
    val observedState: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts run before the target does. The first argument must be a Function2, the second a
     * Composer and the third an Int; anything else, including a null third argument, throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        `CoreDravonixTextFieldForTextFieldValue_m2yvoGY$lambda$5`(
            firstFlag, firstNumber, value, textFieldState, colors, paddings, interactionSource, firstText,
            secondNumber, secondText, secondFlag, thirdText, thirdNumber, thirdFlag, fourthFlag, firstDimension,
            secondDimension, verticalAlignment, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot,
            sixthSlot, observedState, p1 as Function2<*, *, *>, p2 as Composer, p3 as Int,
        )
}
