/*
 * Resolves a key from the given one or the property name, stores the default only if the key is
 * absent, and returns a nullable SavedStateProperty2 over that entry.
 */
package app.network

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class SavedStateDelegateProvider<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String?,
    private val defaultValue: T?,
) {
    operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): SavedStateProperty2<T> {
        val key = key ?: property.name
        // A key already holding null stays null, and a null default stores nothing, so reads may
        // return null.
        if (defaultValue != null && !savedStateHandle.contains(key)) {
            savedStateHandle[key] = defaultValue
        }
        return SavedStateProperty2<T>(
                savedStateHandle = savedStateHandle,
                key = key
        )
    }
}
