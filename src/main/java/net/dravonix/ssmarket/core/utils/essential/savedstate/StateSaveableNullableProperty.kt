/*
 * Delegate over one SavedStateHandle key that allows null: a read returns null when the key is
 * missing, and assigning null stores null under the key.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class StateSaveableNullableProperty<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) {
    operator fun getValue(self: Any?, property: KProperty<*>): T? {
        return savedStateHandle.get<T?>(key)
    }

    operator fun setValue(self: Any?, property: KProperty<*>, value: T?) {
        savedStateHandle[key] = value
    }
}
