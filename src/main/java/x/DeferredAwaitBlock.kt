package x

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** A coroutine block that collects the given flow to its end (its onEach steps do the work). */
class DeferredAwaitBlock(private val flow: Flow<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
