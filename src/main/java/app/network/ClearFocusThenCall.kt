/*
 * Callback that clears focus first and then invokes onClick, in that fixed order.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusThenCall(
    private val focusManager: FocusManager,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onClick.invoke()
    }
}
