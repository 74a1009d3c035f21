/*
 * Creates a new Compose Boolean state, starting at true, on every invocation.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BooleanStateFactory2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
