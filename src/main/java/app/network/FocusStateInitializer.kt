/*
 * Each call creates a new observable Boolean state that starts as true.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FocusStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
