/*
 * Emits, for every upstream material info, its formatted options when it shares an id with ids,
 * otherwise null.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
    private val upstream: Flow<*>,
    private val ids: List<Long>
) : Flow<List<BytesWrapper>?> {
    override suspend fun collect(collector: FlowCollector<List<BytesWrapper>?>) {
        upstream.collect(FilteringCollector(collector, ids))
    }
}
