/*
 * Wraps every upstream list, empty ones included, in a Store FilterGroup labelled loc_text_837, so
 * unlike the nullable emitters it never emits null.
 */
package app.network

class StoreMapperEmitter<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value makes this non-null cast throw.
        val groups = value as List<*>

        collector.emit(
            app.network.FilterGroup(
                app.network.StringIds.loc_text_837,
                app.network.FilterType.Store,
                groups
            )
        )
    }
}
