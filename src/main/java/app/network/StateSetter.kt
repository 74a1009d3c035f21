/*
 * Callable that writes each Boolean it receives into the wrapped MutableState's value.
 */
package app.network

import androidx.compose.runtime.MutableState

class StateSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
