package app.network

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * Keeps the handle and resolved key: the property reads and writes the handle's value under the key.
 */
class SavedStateProperty2<T> (
    val savedStateHandle: SavedStateHandle,
    val key: String
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = savedStateHandle[key]

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        savedStateHandle[key] = value
    }
}
