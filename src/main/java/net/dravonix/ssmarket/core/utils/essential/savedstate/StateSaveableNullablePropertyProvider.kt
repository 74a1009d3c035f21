/*
 * Creates the nullable delegate and stores the initial value only when that value is non-null and
 * the key is absent.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class StateSaveableNullablePropertyProvider<T>(
    private val savedStateHandle: SavedStateHandle,
    private val customKey: String?,
    private val initialValue: T?
) {
    operator fun provideDelegate(self: Any?, property: KProperty<*>): StateSaveableNullableProperty<T> {
        val key = customKey ?: property.name
        // A key that is already present keeps its value, even if that value is null; a null
        // initial value writes nothing, so reads return null until the property is assigned.
        if (initialValue != null && !savedStateHandle.contains(key)) {
            savedStateHandle[key] = initialValue
        }
        return StateSaveableNullableProperty(savedStateHandle, key)
    }
}
