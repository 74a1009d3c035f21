/*
 * Exposes one SavedStateHandle entry as a Flow: reads and collection use the handle's StateFlow
 * for the key, and writes to value go through the handle.
 */
package app.network

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class SavedStateFlow<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    initialValue: T
) : Flow<T> {

    /**
     * initialValue applies only if the handle holds nothing under key yet.
     */
    private val stateFlow: StateFlow<T> = savedStateHandle.getStateFlow(key, initialValue)

    var value: T
        get() = stateFlow.value
        set(t) {
            savedStateHandle.set(key, t)
        }

    val asStateFlow: StateFlow<T>
        get() = stateFlow

    override suspend fun collect(collector: FlowCollector<T>) = stateFlow.collect(collector)
}
