/*
 * Stores one complete set of arguments for the TextArea_03 form that edits a TextFieldValue, and
 * replays them later. Every parameter, including changed, changed1 and defaults, is captured once
 * in a private val, so the object holds no mutable state. Each call to invoke adds the Composer
 * and Int it receives and forwards everything to restartTextArea03WithValue.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Recomposition callback for the TextFieldValue variant of TextArea_03.
class TextAreaLambda0(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val state: DravonixTextFieldState,
    private val minLines: Int,
    private val maxLines: Int,
    private val maxLength: Int,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource?,
    private val placeholder: String?,
    private val helperText: String?,
    private val showCounter: Boolean,
    private val errorText: String?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Only composer and composerChanged differ from one call to the next. The twenty stored values
     * are passed again exactly as they were captured.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // Arguments are positional, and several neighbours share a type. For example, minLines,
        // maxLines and maxLength are all Int. Swapping any two of them here or in the constructor
        // would still compile but would deliver values to the wrong parameter.
        restartTextArea03WithValue(
            value, onValueChange, modifier, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
