package app.network

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * Holds a handle and key; reads the value kept under the key (SavedStateDelegate's delegate).
 */
class SavedStateBinding<T  : Any> (
        val savedStateHandle: SavedStateHandle,
        val key: String
) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = savedStateHandle.get<T>(key) as T

    /** Keeps a new value under the key (a `var` delegated to SavedStateDelegate). */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        savedStateHandle[key] = value
    }
}
