package x

import app.network.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Launch blocks that only run a flow: callers hand [CollectBlock] to a launcher (viewModelScope and
 * the like), and the flow's own onEach steps do the work.
 */
object FlowLaunch {

    /**
     * Collects [flow] to its end in the launching scope (app.network's FlowCollector).
     * [continuation] is the compiled form's completion slot; callers pass null and it is not used.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun CollectBlock(flow: Flow<*>, continuation: Continuation<*>? = null): suspend CoroutineScope.() -> Unit =
        FlowCollector(flow)
}
