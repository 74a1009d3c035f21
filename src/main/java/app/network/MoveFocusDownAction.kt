/*
 * Keyboard action that moves focus downward through the given FocusManager, ignoring the
 * KeyboardActionScope it is passed.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * 다음 입력 필드로 포커스를 이동시키는 IME Action
 */
class MoveFocusDownAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
