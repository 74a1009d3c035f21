package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** The coroutine body that collects [flow] until it completes (what launch is given). */
fun CollectorBlock(flow: Flow<*>): suspend CoroutineScope.() -> Unit = { flow.collect() }
