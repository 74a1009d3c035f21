/*
 * Clears focus first, then runs the callback, so no field remains focused.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusThenCallback(
    private val focusManager: FocusManager,
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        callback.invoke()
    }
}
