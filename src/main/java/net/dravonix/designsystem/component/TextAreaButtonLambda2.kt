/*
 * Holds every argument of one String based text area call as fixed vals and replays them through
 * recomposeTextAreaButton whenever it is invoked with a Composer. Only the composer and flags vary
 * from call to call. The text, callbacks, styling, line limits and the ints changed, changed1 and
 * defaults are fixed at construction, so new inputs need a new instance.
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

// Restarts the String based text area on recomposition.
class TextAreaButtonLambda2(
    val text: String,
    val onTextChange: (String) -> Unit,
    val type: TextAreaActionButtonType?,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val leadingButtonOnClick: () -> Unit,
    val trailingButtonOnClick: () -> Unit,
    val textStyle: TextStyle,
    val state: DravonixTextFieldState,
    val minLines: Int,
    val maxLines: Int,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource?,
    val placeholder: String?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments go by position and several share a type, so a swap here would still compile:
        // the two () -> Unit click handlers, minLines with maxLines, and changed, changed1 and
        // defaults.
        return recomposeTextAreaButton(
            text, onTextChange, type, modifier, enabled, readOnly, leadingButtonOnClick, trailingButtonOnClick,
            textStyle, state, minLines, maxLines, keyboardOptions, keyboardActions, visualTransformation,
            interactionSource, placeholder, changed, changed1, defaults, composer, flags
        )
    }
}
