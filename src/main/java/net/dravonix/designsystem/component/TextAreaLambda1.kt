/*
 * Captures every argument of the String-based TextArea_02 call in read-only fields. When it is
 * invoked as a (Composer, Int) function, it passes them unchanged to restartTextArea02WithText
 * together with the two values supplied at call time. Because nothing is stored between calls,
 * invoking it repeatedly sends identical captured arguments each time.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Recomposition callback for the String variant of TextArea_02.
class TextAreaLambda1(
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
     * composerChanged travels as its own trailing argument. It is kept apart from the captured
     * changed and changed1 values rather than combined with them.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // The order must match the target's parameter list. placeholder, helperText and errorText
        // are all String?, and showCounter, enabled and readOnly are all Boolean, so a
        // transposition would not be caught by the type checker.
        restartTextArea02WithText(
            value, onValueChange, modifier, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
