package app.network

import app.network.bPH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

// Collects the flow and hands every emitted value to the callback.
class FlowCollectTask(
    private val flow: MutableSharedFlow<Any?>,
    private val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bPH.onTransact(flow, { value -> callback(value) })
    }
}
