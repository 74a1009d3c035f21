/*
 * Turns each upstream result into a filter-option list via ConvertingCollector; non-success
 * results yield an empty list.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConvertingFlow(
    private val upstream: Flow<ResultWrapper<*>>
) : Flow<List<FilterOption2>> {
    override suspend fun collect(collector: FlowCollector<List<FilterOption2>>) {
        upstream.collect(ConvertingCollector(collector))
    }
}
