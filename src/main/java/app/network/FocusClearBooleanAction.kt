/*
 * Clears keyboard focus first, then passes the new boolean value on to onChange.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class FocusClearBooleanAction(
    private val focusManager: FocusManager,
    private val onChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        focusManager.clearFocus()
        onChange(value)
    }
}
