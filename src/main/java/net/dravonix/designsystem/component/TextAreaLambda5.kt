/*
 * Records every argument of the String-based TextArea call that also receives a TextStyle, then
 * reproduces that call when invoked as a (Composer, Int) function. The values live in private vals
 * fixed at construction. Each invoke forwards them to restartTextAreaWithText with the composer
 * and flag it is given, and textStyle follows modifier in that call.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Recomposition callback for the String variant of TextArea.
class TextAreaLambda5(
    private val value: String,
    private val onValueChange: (String) -> Unit,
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
     * Both parameters come from the caller on every run, while everything else comes from the
     * constructor. No fields are written here.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // textStyle occupies the fourth position, right after modifier. Removing it or reordering
        // it would push each later argument, from state onward, into a different parameter.
        restartTextAreaWithText(
            value, onValueChange, modifier, textStyle, state, minLines, maxLines, maxLength,
            keyboardOptions, keyboardActions, visualTransformation, interactionSource,
            placeholder, helperText, showCounter, errorText, enabled, readOnly,
            changed, changed1, defaults, composer, composerChanged
        )
    }
}
