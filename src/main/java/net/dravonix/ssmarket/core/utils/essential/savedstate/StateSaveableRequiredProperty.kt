/*
 * Delegate for a key that is expected to hold a value already: a read returns the stored value
 * cast to T with no null check, and a write stores the value directly.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class StateSaveableRequiredProperty<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) {
    operator fun getValue(self: Any?, property: KProperty<*>): T {
        return getAsTypeItself()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getAsTypeItself(): T {
        // T is erased, so this cast is unchecked; a missing key returns null with no exception,
        // unlike the !! read in StateSaveableNonnullProperty.
        return savedStateHandle.get<T>(key) as T
    }

    operator fun setValue(self: Any?, property: KProperty<*>, value: T) {
        savedStateHandle[key] = value
    }
}
