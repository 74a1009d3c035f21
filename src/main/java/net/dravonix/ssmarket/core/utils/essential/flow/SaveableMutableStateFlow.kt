package net.dravonix.ssmarket.core.utils.essential.flow

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * A state whose value lives in a [SavedStateHandle] under [key], so it survives process
 * recreation; [asStateFlow] follows every change.
 */
class SaveableMutableStateFlow<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    initialValue: T
) {
    private val state: StateFlow<T> = savedStateHandle.getStateFlow(key, initialValue)

    var value: T
        get() = state.value
        set(value) {
            savedStateHandle[key] = value
        }

    fun asStateFlow(): StateFlow<T> = state
}

fun <T> SavedStateHandle.getSsmMutableStateFlow(key: String, initialValue: T): SaveableMutableStateFlow<T> =
    SaveableMutableStateFlow(this, key, initialValue)

/** The same, with the handle first (the sold-out-by-option view model's form). */
fun <T> getMutableStateFlow(params: SavedStateHandle, key: String, initialValue: T): SaveableMutableStateFlow<T> =
    SaveableMutableStateFlow(params, key, initialValue)
