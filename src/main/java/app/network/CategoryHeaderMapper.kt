/*
 * Adapts a flow of nullable lists so that each collection passes every upstream value through
 * CategoryHeaderMapperEmitter, producing nullable FilterGroup values.
 */
package app.network

class CategoryHeaderMapper(
    private val source: kotlinx.coroutines.flow.Flow<List<*>?>
) : kotlinx.coroutines.flow.Flow<app.network.FilterGroup?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup?>) {
        source.collect(app.network.CategoryHeaderMapperEmitter(collector))
    }
}
