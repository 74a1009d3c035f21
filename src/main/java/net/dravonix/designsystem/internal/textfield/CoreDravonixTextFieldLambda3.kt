/*
 * Holds thirty-nine values captured at construction and exposes them as a two-argument function.
 * Each call forwards the values, in declaration order, to
 * `CoreDravonixTextFieldForTextFieldValue_m2yvoGY$lambda$6`, followed by the Composer and Int
 * supplied at call time. Compared with the three-argument holder for lambda$5, it also carries the
 * modifier, text style, keyboard options and actions, visual transformation, two Function1
 * callbacks and six trailing Int values. Nothing is computed here, and repeated calls reuse the
 * same captured values.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The six Int fields after the slots share one type and are matched to the target only by
 * position. Inserting or dropping any field shifts every later value onto the wrong parameter, and
 * it still compiles whenever the types happen to line up.
 */
class CoreDravonixTextFieldLambda3(
    val value: TextFieldValue,
    val firstCallback: Function1<*, *>,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val colors: TextFieldColors,
    val paddings: TextFieldPaddings,
    val textFieldState: DravonixTextFieldState,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val firstNumber: Int,
    val secondNumber: Int,
    val thirdNumber: Int,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val secondCallback: Function1<*, *>,
    val firstText: String,
    val fourthNumber: Int,
    val secondText: String,
    val thirdFlag: Boolean,
    val thirdText: String,
    val fourthFlag: Boolean,
    val fifthFlag: Boolean,
    val firstDimension: Float,
    val secondDimension: Float,
    val verticalAlignment: Alignment.Vertical,
    val firstSlot: Function2<*, *, *>,
    val secondSlot: Function2<*, *, *>,
    val thirdSlot: Function2<*, *, *>,
    val fourthSlot: Function2<*, *, *>,
    val fifthSlot: Function2<*, *, *>,
    val sixthSlot: Function2<*, *, *>,
    val fifthNumber: Int,
    val sixthNumber: Int,
    val seventhNumber: Int,
    val eighthNumber: Int,
    val ninthNumber: Int,
    val tenthNumber: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be a Composer and the second an Int. Any other type, or a null
     * second argument, throws ClassCastException at the cast, before any captured value is used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        `CoreDravonixTextFieldForTextFieldValue_m2yvoGY$lambda$6`(
            value, firstCallback, modifier, textStyle, colors, paddings, textFieldState, firstFlag, secondFlag,
            firstNumber, secondNumber, thirdNumber, keyboardOptions, keyboardActions, visualTransformation,
            interactionSource, secondCallback, firstText, fourthNumber, secondText, thirdFlag, thirdText,
            fourthFlag, fifthFlag, firstDimension, secondDimension, verticalAlignment, firstSlot, secondSlot,
            thirdSlot, fourthSlot, fifthSlot, sixthSlot, fifthNumber, sixthNumber, seventhNumber, eighthNumber,
            ninthNumber, tenthNumber, p1 as Composer, p2 as Int,
        )
}
