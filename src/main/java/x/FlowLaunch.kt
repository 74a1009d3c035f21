package x

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Launch blocks that only run a flow: callers hand [CollectBlock] to a launcher (viewModelScope and
 * the like), and the flow's own onEach steps do the work.
 */
object FlowLaunch {

    /**
     * Collects [flow] to its end in the launching scope. [continuation] is the compiled form's
     * completion slot; callers pass null and it is not used.
     */
    class CollectBlock(
        private val flow: Flow<*>,
        @Suppress("unused") private val continuation: Continuation<*>? = null,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            flow.collect()
        }
    }
}
