/*
 * Keyboard action callback that ignores its scope and clears current focus through the held
 * FocusManager.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDoneAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        this.focusManager.clearFocus()
    }
}
