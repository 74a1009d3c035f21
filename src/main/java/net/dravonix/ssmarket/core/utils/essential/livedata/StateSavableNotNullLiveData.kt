/*
 * Writes each set or posted value into a SavedStateHandle under one key.
 */
package net.dravonix.ssmarket.core.utils.essential.livedata

import androidx.lifecycle.SavedStateHandle

internal class StateSavableNotNullLiveData<T : Any>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    value: T,
) : MutableNotNullLiveData<T>(value) {

    override fun setValue(value: T) {
        super.setValue(value)
        savedStateHandle[key] = value
    }

    override fun postValue(value: T) {
        // The handle updates at once, although posted values reach observers later.
        super.postValue(value)
        savedStateHandle[key] = value
    }
}
