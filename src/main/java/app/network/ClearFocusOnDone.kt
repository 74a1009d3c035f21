/*
 * Keyboard action callback that clears focus from the focused field and ignores its scope
 * argument.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnDone(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
