package app.network

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch(context, start, block) in the form of its default-arguments bridge:
 * a null context or start takes the default.
 */
object ScopeLauncher {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** The launched blocks of the compiled-form loaders. */
object FlowLauncher {
    /** The block that collects [flow] to its end (kotlinx.coroutines' flow.collect()). */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    @JvmStatic
    fun CollectBlock(flow: Flow<*>, continuation: Any?): suspend CoroutineScope.() -> Unit = { flow.collect() }
}
