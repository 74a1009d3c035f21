/*
 * Packages the arguments of a TextArea call that edits a TextFieldValue and also takes a
 * TextStyle, then re-issues that call on request. Within this set of callback classes, only this
 * one and TextAreaLambda5 carry textStyle, which sits between modifier and state. invoke supplies
 * the Composer and an Int and delegates to restartTextAreaWithValue.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Recomposition callback for the TextFieldValue variant of TextArea.
class TextAreaLambda2(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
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
     * This runs with whatever composer and flag the caller hands in. The remaining inputs are
     * fixed when the object is constructed.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // textStyle is placed fourth, directly after modifier, matching the constructor's order.
        // Dropping it or moving it would shift every later argument by one position.
        restartTextAreaWithValue(
            value, onValueChange, modifier, textStyle, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
