package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Flow helpers under the name the screens call them by. */
object FlowUtil {
    /** [flow] with [action] run on each value before it is passed downstream. */
    @JvmStatic
    fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}
