/*
 * Works like the TextFieldValue holder for lambda$6, but it starts from a plain String text.
 * Thirty-nine values are captured at construction, and each two-argument call forwards them in
 * declaration order to `CoreDravonixTextField_m2yvoGY$lambda$10`, followed by the Composer and Int
 * it receives. Apart from that first value, the parameter list matches the lambda$6 holder slot
 * for slot, so edits to one list can be checked against the other position by position.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The text field and firstText, secondText and thirdText are all Strings. Reordering them still
 * compiles and quietly hands the target the wrong string, so their order must track the target's
 * parameters exactly.
 */
class CoreDravonixTextFieldLambda7(
    val text: String,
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
     * A Composer is expected first and an Int second. A mismatched or null argument throws
     * ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        `CoreDravonixTextField_m2yvoGY$lambda$10`(
            text, firstCallback, modifier, textStyle, colors, paddings, textFieldState, firstFlag, secondFlag,
            firstNumber, secondNumber, thirdNumber, keyboardOptions, keyboardActions, visualTransformation,
            interactionSource, secondCallback, firstText, fourthNumber, secondText, thirdFlag, thirdText,
            fourthFlag, fifthFlag, firstDimension, secondDimension, verticalAlignment, firstSlot, secondSlot,
            thirdSlot, fourthSlot, fifthSlot, sixthSlot, fifthNumber, sixthNumber, seventhNumber, eighthNumber,
            ninthNumber, tenthNumber, p1 as Composer, p2 as Int,
        )
}
