/*
 * Keyboard action callback that clears focus first and then runs the supplied action, so the
 * action runs after focus is released.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusThenInvoke(private val focusManager: FocusManager, private val action: Function0<Unit>) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
        action.invoke()
    }
}
