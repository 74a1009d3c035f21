/*
 * Keyboard action callback that ignores its scope argument and only clears focus from whatever
 * holds it.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnAction3(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
