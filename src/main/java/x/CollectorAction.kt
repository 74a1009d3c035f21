package x

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * A coroutine body that collects the given flow to its end, for launch(block = ...): the flow's
 * own operators (onEach and the like) do the work.
 */
class CollectorAction<T>(private val flow: Flow<T>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
