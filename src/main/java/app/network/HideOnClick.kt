/*
 * Callback that sets the shared Boolean state to false, so composables reading it recompose.
 */
package app.network

import androidx.compose.runtime.MutableState

internal class HideOnClick(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
