/*
 * Entry points for properties backed by a SavedStateHandle; each overload picks a provider and
 * passes either an explicit key or null, and with null the provider uses the property name as the
 * key.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle

/**
 * With no key and no initial value, the key comes from the property name and nothing is stored
 * until the property is first assigned.
 */
fun <T> SavedStateHandle.nullable(): StateSaveableNullablePropertyProvider<T> {
    return StateSaveableNullablePropertyProvider(this, null, null)
}

fun <T> SavedStateHandle.nullable(initialValue: T): StateSaveableNullablePropertyProvider<T> {
    return StateSaveableNullablePropertyProvider(this, null, initialValue)
}

fun <T> SavedStateHandle.nullable(key: String): StateSaveableNullablePropertyProvider<T> {
    return StateSaveableNullablePropertyProvider(this, key, null)
}

fun <T> SavedStateHandle.nullable(key: String, initialValue: T): StateSaveableNullablePropertyProvider<T> {
    return StateSaveableNullablePropertyProvider(this, key, initialValue)
}

fun <T : Any> SavedStateHandle.nonnull(initialValue: T): StateSaveableNonnullPropertyProvider<T> {
    return StateSaveableNonnullPropertyProvider(this, null, initialValue)
}

/**
 * Takes no initial value and returns StateSaveableRequiredPropertyProvider, not the seeding
 * StateSaveableNonnullPropertyProvider that the other two nonnull overloads return.
 */
fun <T : Any> SavedStateHandle.nonnull(key: String): StateSaveableRequiredPropertyProvider<T> {
    return StateSaveableRequiredPropertyProvider(this, key)
}

fun <T : Any> SavedStateHandle.nonnull(key: String, initialValue: T): StateSaveableNonnullPropertyProvider<T> {
    return StateSaveableNonnullPropertyProvider(this, key, initialValue)
}
