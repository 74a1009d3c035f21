/*
 * Freezes the full argument list of the TextArea_01 form that works on a TextFieldValue, so the
 * same call can be made again. All fields are private vals set by the constructor. invoke combines
 * them with its composer and composerChanged and calls restartTextArea01WithValue, whose first two
 * parameters expect the TextFieldValue and its (TextFieldValue) -> Unit listener.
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

// Recomposition callback for the TextFieldValue variant of TextArea_01.
class TextAreaLambda3(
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
     * Repeated calls reuse the same captured values. Only the two parameters of this method change
     * between runs.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // Three Ints (minLines, maxLines, maxLength), three String? values and three Booleans
        // appear in runs. Their order here has to mirror the target's parameters, or values would
        // silently land in the wrong slot.
        restartTextArea01WithValue(
            value, onValueChange, modifier, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
