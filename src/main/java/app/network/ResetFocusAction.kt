/*
 * Callback that clears the current focus, sets the shared layer state to BUILDING and then runs
 * onComplete, in that order.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ResetFocusAction(
    private val focusManager: FocusManager,
    private val state: MutableState<LayerLevel>,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        state.value = LayerLevel.BUILDING
        onComplete()
    }
}
