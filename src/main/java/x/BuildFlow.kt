package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** flow { } (FlowBuilder.flow) under the name StoreTagViewModel calls: a cold flow running [block]. */
fun <T> buildFlow(block: suspend (FlowCollector<T>) -> Unit): Flow<T> = FlowBuilder.flow { block(this) }
