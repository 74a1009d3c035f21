/*
 * Keyboard action handler that clears focus through the given FocusManager and only then calls the
 * supplied onAction callback.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class FocusClearAction2(
    private val focusManager: FocusManager,
    private val onAction: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        onAction()
    }
}
