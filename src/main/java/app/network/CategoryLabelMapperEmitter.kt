/*
 * Wraps each non-empty upstream list in a FilterGroup with the same label id and Category type
 * that CategoryHeaderMapperEmitter uses, and emits one result per input.
 */
package app.network

class CategoryLabelMapperEmitter<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casting a value that is not a List throws ClassCastException.
        val originNames = value as List<*>?
        val result =
            originNames
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    app.network
                        .FilterGroup(
                            app.network.StringIds.loc_text_2876,
                            app.network.FilterType.Category,
                            it
                        )
                }
        // An empty list is emitted as null, the same as a null input.
        collector.emit(result)
    }
}
