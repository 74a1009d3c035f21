package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a boolean state that starts out as true. */
class VisibleStateInitializer : () -> MutableState<Boolean> {
    /**
     * Each call builds a new state, so every caller starts visible independently.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
