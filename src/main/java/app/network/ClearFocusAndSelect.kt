/*
 * A keyboard action that clears focus and then passes the settings' currently selected option to
 * onSelect.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAndSelect(
    private val focusManager: FocusManager,
    private val onSelect: (String) -> Unit,
    private val settings: ConnectionSettings,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // Focus is already gone when this callback runs.
        onSelect(settings.selectedOption)
    }
    
}
