/*
 * Adapts a flow of non-null lists so that each collection passes every value through
 * StoreMapperEmitter, producing non-null FilterGroup values.
 */
package app.network

class StoreMapper(
    private val source: kotlinx.coroutines.flow.Flow<List<*>>
) : kotlinx.coroutines.flow.Flow<app.network.FilterGroup> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup>) {
        source.collect(app.network.StoreMapperEmitter(collector))
    }
}
