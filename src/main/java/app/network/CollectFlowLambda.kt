/*
 * Callable suspend object: invoking it collects the stored flow into a MappingFlowCollector built
 * from the given collector and transform.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda(
    private val flow: Flow<Any?>,
    private val transform: Function2<Any?, Any?, Any?>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(MappingFlowCollector(collector, transform))
    }
}
