/*
 * Keyboard-action callback that runs the default Done action, then clears focus through the
 * FocusManager injected at construction.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction

internal class DoneActionHandler(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        action.defaultKeyboardAction(
            ImeAction.Done
        )
        focusManager.clearFocus()
    }
}
