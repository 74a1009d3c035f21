/*
 * Creates a fresh Compose boolean state starting at true on each call, for use as a no-argument
 * state factory.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableTrueStateInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
