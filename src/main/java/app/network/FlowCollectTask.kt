package app.network

import app.network.bNx
import app.network.bPH
import app.network.bPX

// Collects the flow and hands every emitted value to the callback.
class FlowCollectTask(
    private val flow: bPX<Any?>,
    private val callback: (Any?) -> Unit
) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        bPH.onTransact(flow, { value -> callback(value) })
    }
}
