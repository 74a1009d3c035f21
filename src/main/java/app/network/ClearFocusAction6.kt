/*
 * Callback that runs the wrapped action first and then clears focus.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction6(
    private val action: () -> Unit,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        action()
        focusManager.clearFocus()
    }
}
