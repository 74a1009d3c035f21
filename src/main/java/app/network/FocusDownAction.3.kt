/*
 * Keyboard action callback that moves focus to the next focusable element below the current one
 * through the held FocusManager.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusDownAction(private val focusManager: FocusManager) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        val down = FocusDirection.Down
        focusManager.moveFocus(focusDirection = down)
    }
}
