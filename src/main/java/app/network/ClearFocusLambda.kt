/*
 * Wraps an action so keyboard focus is cleared first and the wrapped action runs afterwards.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusLambda(
    private val focusManager: FocusManager,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Focus is dropped before the action, so the action never sees a focused field.
        this.focusManager.clearFocus()
        this.action.invoke()
    }
}
