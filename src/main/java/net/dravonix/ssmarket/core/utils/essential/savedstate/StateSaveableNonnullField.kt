/*
 * This delegate reads and writes a single key through updateDrmInitData. Reads rely on
 * StateSaveableNonnullFieldProvider having seeded the key first.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import x.ViewModelParams
import x.updateDrmInitData
import kotlin.reflect.KProperty

class StateSaveableNonnullField<T : Any>(
    private val savedStateHandle: ViewModelParams,
    private val key: String,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(self: Any?, property: KProperty<*>): T {
        val propertyObject = savedStateHandle.updateDrmInitData<Any>(key)
        // Throws NullPointerException if the key later holds null. Because the cast to T is
        // unchecked, a wrong stored type fails only where the value is used.
        return propertyObject!! as T
    }

    operator fun setValue(self: Any?, property: KProperty<*>, value: T) {
        savedStateHandle.updateDrmInitData(key, value)
    }
}
