/*
 * Suspend callback that sets the shared boolean state to false when passed false and ignores true.
 */
package app.network

import androidx.compose.runtime.MutableState

internal class ClearStateLambda(
    private val state: MutableState<Boolean>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        if (!visible) {
            state.value = false
        }
    }
}
