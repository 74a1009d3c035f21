/*
 * Clears keyboard focus first, then hands the new integer to onChange.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class FocusClearIntAction(
    private val focusManager: FocusManager,
    private val onChange: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        focusManager.clearFocus()
        onChange(value)
    }
}
