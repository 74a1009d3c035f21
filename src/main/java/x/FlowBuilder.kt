package x

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest as flowCollectLatest
import kotlinx.coroutines.flow.debounce as flowDebounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow as coldFlow
import kotlinx.coroutines.flow.onEach as flowOnEach

/**
 * kotlinx.coroutines.flow's FlowKt under the names its callers use: flow { } (also called build,
 * create, asInterface or FlowBuilder(...)), debounce, collectLatest, onEach, and first { } (firstMatching,
 * read).
 */
object FlowBuilder {
    operator fun <T> invoke(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = coldFlow(block)

    fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = coldFlow(block)

    fun <T> build(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = coldFlow(block)

    fun <T> create(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = coldFlow(block)

    fun <T> asInterface(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = coldFlow(block)

    @OptIn(FlowPreview::class)
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.flowDebounce(timeoutMillis)

    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.flowCollectLatest(action)

    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    suspend fun <T> read(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.flowOnEach(action)
}
