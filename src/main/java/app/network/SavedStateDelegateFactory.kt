/*
 * Seeds a SavedStateHandle entry with a default value, then wraps it in a
 * StateSaveableNonnullProperty, so the delegated property starts from a non-null value.
 */
package app.network

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty

/** Creates a SavedStateProperty, storing the default value when the key is missing or null. */
class SavedStateDelegateFactory<T : Any>(
        private val savedStateHandle: SavedStateHandle,
        private val key: String?,
        private val defaultValue: T,
) {
    operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): StateSaveableNonnullProperty<T> {
        val key = key ?: property.name
        // An absent key and a key stored as null both get the default, and an existing non-null
        // value is kept.
        if (!savedStateHandle.contains(key) || savedStateHandle.get<Any>(key) == null) {
            savedStateHandle[key] = defaultValue
        }
        return StateSaveableNonnullProperty(savedStateHandle, key)
    }
}
