/*
 * Emits, for every upstream list of size groups, size filters from the first group sharing an id
 * with ids, else null.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMatchFlow(
    private val upstream: Flow<*>,
    private val ids: List<Long>
) : Flow<List<SizeFilter>?> {
    override suspend fun collect(collector: FlowCollector<List<SizeFilter>?>) {
        upstream.collect(GroupMatchCollector(collector, ids))
    }
}
