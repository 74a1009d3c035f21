/*
 * Sends each new list into its own Compose state when local, or else to whichever callback the
 * State holds at call time.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ListUpdateHandler(
    private val local: Boolean,
    private val state: MutableState<List<Any>>,
    private val callback: State<(List<Any>) -> Unit>
) : (List<Any>) -> Unit {
    override fun invoke(value: List<Any>) {
        if (local) state.value = value
        else callback.value.invoke(value)
    }
}
