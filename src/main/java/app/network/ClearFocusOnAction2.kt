/*
 * Clears keyboard focus through the given FocusManager whenever the keyboard action fires; the
 * action scope itself is never read.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

public class ClearFocusOnAction2(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
