/*
 * Turns a stream of ClothesLengthInfo into a stream of filter lists by collecting upstream through
 * an IdFilteringCollector.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdFilteredFlow(
    private val upstream: Flow<ClothesLengthInfo?>,
    private val ids: List<Long>
) : Flow<List<FilterModels>?> {

    override suspend fun collect(collector: FlowCollector<List<FilterModels>?>) {
        // Each collection wraps the caller's collector in a new IdFilteringCollector, so emissions
        // pass through the id check one by one.
        upstream.collect(IdFilteringCollector(collector, ids))
    }
}
