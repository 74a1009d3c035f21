/*
 * Keyboard action that ignores its scope argument and asks the FocusManager to move focus downward
 * to the next focusable element.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.Unit

internal class MoveFocusDownHandler(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
