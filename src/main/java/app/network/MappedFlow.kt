/*
 * Maps each upstream country list to unselected option filters; null or empty lists emit null.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<*>
) : Flow<List<OptionFilter>?> {
    override suspend fun collect(collector: FlowCollector<List<OptionFilter>?>) {
        upstream.collect(MappedCollector(collector))
    }
}
