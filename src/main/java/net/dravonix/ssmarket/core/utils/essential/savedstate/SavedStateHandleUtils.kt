/*
 * Reads a SavedStateHandle entry and falls back to defaultValue when the key is missing or holds
 * null.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.getOrElse(key: String, defaultValue: T): T {
    return get<T>(key) ?: defaultValue
}
