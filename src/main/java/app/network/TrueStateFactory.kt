/*
 * Factory that returns a new mutable Compose state holding true each call.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TrueStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
