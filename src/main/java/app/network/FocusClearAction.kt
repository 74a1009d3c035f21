/*
 * Clears keyboard focus before running the wrapped action, always in that order.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class FocusClearAction(
    private val focusManager: FocusManager,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        action()
    }
}
