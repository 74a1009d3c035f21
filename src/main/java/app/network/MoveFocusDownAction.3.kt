/*
 * Keyboard action that moves focus downward through the supplied FocusManager; the scope argument
 * is not used.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusDownAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        this.focusManager.moveFocus(FocusDirection.Down)
    }

}
