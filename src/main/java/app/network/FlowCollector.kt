package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** kotlinx.coroutines' FlowCollector under the name the code imports from here. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** The coroutine body that collects [flow] until it completes (what launch is given). */
fun FlowCollector(flow: Flow<*>): suspend CoroutineScope.() -> Unit = { flow.collect() }
