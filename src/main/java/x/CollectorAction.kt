package x

import app.network.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The coroutine body that collects [flow] to its end, for launch(block = ...): app.network's FlowCollector. */
fun CollectorAction(flow: Flow<*>): suspend CoroutineScope.() -> Unit = FlowCollector(flow)
