package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** kotlinx.coroutines' Flow.onEach in the called form FlowCollectors.onEach(flow, action). */
object FlowCollectors {
    fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}
