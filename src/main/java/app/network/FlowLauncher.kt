package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** The launched blocks of the compiled-form loaders. */
object FlowLauncher {
    /** The block that collects [flow] to its end (kotlinx.coroutines' flow.collect()). */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    @JvmStatic
    fun CollectBlock(flow: Flow<*>, continuation: Any?): suspend CoroutineScope.() -> Unit = { flow.collect() }
}
