/*
 * Creates the non-null delegate when the property is declared, and first seeds the key with the
 * initial value if nothing usable is stored, so the delegate's first read finds a value.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class StateSaveableNonnullPropertyProvider<T : Any>(
    private val savedStateHandle: SavedStateHandle,
    private val customKey: String?,
    private val initialValue: T
) {
    operator fun provideDelegate(self: Any?, property: KProperty<*>): StateSaveableNonnullProperty<T> {
        // Without a custom key the property name is used, so `var count by handle.nonnull(0)` is
        // stored under "count".
        val key = customKey ?: property.name
        // A non-null value that is already stored, such as one restored by the handle, is kept and
        // not overwritten.
        if (!savedStateHandle.contains(key) || savedStateHandle.get<T>(key) == null) {
            savedStateHandle[key] = initialValue
        }
        return StateSaveableNonnullProperty(savedStateHandle, key)
    }
}
