package x

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest as flowCollectLatest
import kotlinx.coroutines.flow.debounce as flowDebounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach as flowOnEach

/**
 * kotlinx.coroutines.flow's FlowKt operators in the form its callers use, with the flow as the first
 * argument: debounce, collectLatest, onEach, and first { } (firstMatching, read).
 */
object FlowBuilder {
    @OptIn(FlowPreview::class)
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.flowDebounce(timeoutMillis)

    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.flowCollectLatest(action)

    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    suspend fun <T> read(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.flowOnEach(action)
}
