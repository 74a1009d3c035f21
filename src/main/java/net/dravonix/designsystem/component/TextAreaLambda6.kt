/*
 * Holds the argument set of the TextArea_03 form that edits a String, together with its (String)
 * -> Unit listener. The arguments are captured once and kept read-only. invoke passes them,
 * followed by the composer and composerChanged it receives, to restartTextArea03WithText, so every
 * call delivers the same captured text and options.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Recomposition callback for the String variant of TextArea_03.
class TextAreaLambda6(
    private val value: String,
    private val onValueChange: (String) -> Unit,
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
     * The captured values are reused on each call. Only composer and composerChanged vary between
     * runs.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // Order is significant because minLines, maxLines and maxLength share a type, as do
        // placeholder, helperText and errorText. A swap would not be flagged by the compiler but
        // would misroute the values.
        restartTextArea03WithText(
            value, onValueChange, modifier, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
