/*
 * Captures the full set of arguments for the TextArea_02 form that works with a TextFieldValue and
 * its (TextFieldValue) -> Unit listener. Every field is a private val assigned only by the
 * constructor. Calling invoke with a Composer and an Int forwards those stored values, plus the
 * two new arguments, to restartTextArea02WithValue.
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

// Recomposition callback for the TextFieldValue variant of TextArea_02.
class TextAreaLambda7(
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
     * composerChanged is handed on separately from the stored changed, changed1 and defaults. This
     * method never alters the stored values.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // The same-typed runs of Ints, String? values and Booleans make this positional list
        // fragile. Reordering them here or in the constructor would compile cleanly while binding
        // values to the wrong parameters.
        restartTextArea02WithValue(
            value, onValueChange, modifier, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
