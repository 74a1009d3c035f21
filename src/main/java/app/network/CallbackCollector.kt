/*
 * Adapts a plain callback into a FlowCollector by passing each emitted value straight to it.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class CallbackCollector<T : Any>(
    private val callback: (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        callback(value)
    }
}
