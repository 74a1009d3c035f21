/*
 * Keyboard action handler that clears focus through the given FocusManager whenever invoked,
 * ignoring its scope.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDone2(private val focusManager: FocusManager) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        return focusManager.clearFocus()
    }
}
