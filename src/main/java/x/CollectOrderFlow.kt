package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of Flow.onEach as the callers build it by hand: collects the upstream flow, hands each
 * value to the action in order, then emits it on. Passed to flow { }, so the
 * resulting flow is cold and runs the action once per collection.
 */
class CollectOrderFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit,
) : suspend (FlowCollector<T>) -> Unit {

    /** The form with the continuation slot of the compiled call; the slot is unused. */
    constructor(upstream: Flow<T>, unused: Any?, action: suspend (T) -> Unit) : this(upstream, action)

    override suspend fun invoke(collector: FlowCollector<T>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
