/*
 * Keyboard action handler that moves focus downward through the given FocusManager and ignores the
 * action scope it receives.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownAction2(private val manager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        manager.moveFocus(FocusDirection.Down)
    }
}
