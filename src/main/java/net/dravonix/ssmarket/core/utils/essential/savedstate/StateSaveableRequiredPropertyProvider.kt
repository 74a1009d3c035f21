package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * Delegates a property to a value that is expected to be in the handle already under [key] (put
 * there by the screen's arguments); nothing is seeded.
 */
class StateSaveableRequiredPropertyProvider<T : Any>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) {
    operator fun provideDelegate(self: Any?, property: KProperty<*>): StateSaveableRequiredProperty<T> {
        return StateSaveableRequiredProperty(savedStateHandle, key)
    }
}
