/*
 * Emits, for every upstream list of material groups, the formatted first group sharing an id with
 * ids, else null.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstMatchFlow(
    private val upstream: Flow<*>,
    private val ids: List<Long>
) : Flow<List<BytesWrapper>?> {
    override suspend fun collect(collector: FlowCollector<List<BytesWrapper>?>) {
        upstream.collect(FirstMatchCollector(collector, ids))
    }
}
