/*
 * Clears a Boolean Compose state when invoked, for use as a callback.
 */
package app.network

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
