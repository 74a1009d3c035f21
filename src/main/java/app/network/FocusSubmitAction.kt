/*
 * Submits the value captured at construction together with the current focus flag, then clears
 * focus. The flag is read before clearFocus, so onSubmit gets its value from before the clear.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class FocusSubmitAction(
    private val onSubmit: (value: String, hasFocus: Boolean) -> Unit,
    private val value: String,
    private val focusManager: FocusManager,
    private val hasFocus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onSubmit.invoke(value, hasFocus.value)
        focusManager.clearFocus()
    }
}
