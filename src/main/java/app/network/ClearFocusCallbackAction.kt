/*
 * Acts as a no-argument function that clears focus via FocusManager first, then calls onClear.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusCallbackAction(
    private val focusManager: FocusManager,
    private val onClear: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onClear()
    }
}
