/*
 * Picks the key for a nullable delegated property at declaration time. It may seed the key with
 * initialValue, then returns a StateSaveableNullableField for that key.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import x.ViewModelParams
import x.ProtoBufTypeBuilder
import x.updateDrmInitData
import kotlin.reflect.KProperty

class StateSaveableNullableFieldProvider<T>(
    private val savedStateHandle: ViewModelParams,
    private val customKey: String?,
    private val initialValue: T?,
) {
    operator fun provideDelegate(
        self: Any?,
        property: KProperty<*>
    ): StateSaveableNullableField<T> {
        // For example, a customKey of "id" is used instead of a property named userId.
        val key = customKey ?: property.name

        // Only a non-null initial value is stored, and only when the key is not present yet.
        val initialValueIsValid = initialValue != null && savedStateHandle.ProtoBufTypeBuilder.containsKey(key).not()
        // Unlike the nonnull provider, a key that is present but holds null is left alone. With
        // initialValue 5, a stored null is not overwritten.
        if (initialValueIsValid) {
            savedStateHandle.updateDrmInitData(key, initialValue)
        }

        return StateSaveableNullableField(savedStateHandle, key)
    }
}
