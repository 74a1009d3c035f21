package app.network

import app.network.bPG

internal class CallbackCollector<T : Any>(
    private val callback: (T) -> Unit
) : bPG<T> {
    override suspend fun emit(value: T) {
        callback(value)
    }
}
