/*
 * Callback that clears focus and then runs action; if clearFocus throws, action never runs.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusThenRun4(
    private val focusManager: FocusManager,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        action()
    }
}
