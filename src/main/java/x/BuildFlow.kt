package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** app.network.buildFlow under the name StoreTagViewModel calls: a cold flow running [block]. */
fun <T> buildFlow(block: suspend (FlowCollector<T>) -> Unit): Flow<T> = app.network.buildFlow { block(this) }
