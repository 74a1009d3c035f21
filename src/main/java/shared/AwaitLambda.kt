package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** The coroutine body that collects [flow] until it completes (what launch is given). */
fun AwaitLambda(flow: Any?): suspend CoroutineScope.() -> Unit = { (flow as Flow<*>).collect() }
