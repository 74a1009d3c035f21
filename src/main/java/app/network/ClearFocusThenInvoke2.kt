/*
 * Clears focus through the FocusManager first, then runs the wrapped click callback.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusThenInvoke2(
    private val focusManager: FocusManager,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        this.onClick.invoke()
    }
}
