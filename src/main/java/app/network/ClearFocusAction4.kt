/*
 * Clears focus through the given FocusManager, then runs onClear, as a no-argument function.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction4(
    private val focusManager: FocusManager,
    private val onClear: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onClear()
    }
}
