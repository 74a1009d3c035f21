package common

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty

/** Reads [key] from the handle (the screen's arguments), or [default] when it is missing. */
fun <T> SavedStateHandle.savedState(key: String, default: T): ReadOnlyProperty<Any?, T> =
    ReadOnlyProperty { _, _ -> get<T>(key) ?: default }

/** The same for a value that may stay null. */
fun <T> SavedStateHandle.savedStateNullable(key: String, default: T?): ReadOnlyProperty<Any?, T?> =
    ReadOnlyProperty { _, _ -> get<T>(key) ?: default }
