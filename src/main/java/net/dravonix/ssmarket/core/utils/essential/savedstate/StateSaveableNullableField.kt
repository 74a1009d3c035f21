/*
 * This delegate handles an optional value under one key. A null can be stored, and a null read
 * passes through unchanged.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import x.ViewModelParams
import x.updateDrmInitData
import kotlin.reflect.KProperty

class StateSaveableNullableField<T>(
    private val savedStateHandle: ViewModelParams,
    private val key: String,
) {
    operator fun getValue(self: Any?, property: KProperty<*>): T? {
        val propertyObject = savedStateHandle.updateDrmInitData<Any?>(key)
        // Only a non-null value reaches the cast to T, which is unchecked.
        return propertyObject?.let { it as T }
    }

    operator fun setValue(self: Any?, property: KProperty<*>, value: T?) {
        savedStateHandle.updateDrmInitData(key, value)
    }
}
