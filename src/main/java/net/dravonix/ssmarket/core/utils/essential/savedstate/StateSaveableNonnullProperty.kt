/*
 * Property delegate bound to one SavedStateHandle key; it treats the stored value as never null
 * and writes straight through to the handle.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class StateSaveableNonnullProperty<T : Any>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(self: Any?, property: KProperty<*>): T {
        // Throws NullPointerException if the key is missing or holds null;
        // StateSaveableNonnullPropertyProvider stores a value under the key before it returns this
        // delegate.
        return savedStateHandle.get<T>(key)!!
    }

    operator fun setValue(self: Any?, property: KProperty<*>, value: T) {
        savedStateHandle[key] = value
    }
}
