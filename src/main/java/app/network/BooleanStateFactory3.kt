/*
 * Each call returns a new Compose mutable state starting at false, typed as Any, so callers must
 * cast it.
 */
package app.network

import androidx.compose.runtime.mutableStateOf

class BooleanStateFactory3 : () -> Any{

    override fun invoke(): Any = mutableStateOf(false)
}
