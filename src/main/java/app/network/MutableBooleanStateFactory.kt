package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Creates a new boolean state that starts out true
class MutableBooleanStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call returns a separate state object, so callers never share it.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
