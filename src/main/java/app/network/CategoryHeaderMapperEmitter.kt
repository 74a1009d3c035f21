/*
 * Turns each upstream list into a FilterGroup of type Category with label loc_text_2876 and
 * forwards it, so downstream gets exactly one result per input.
 */
package app.network

class CategoryHeaderMapperEmitter<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val groups = value as List<*>?

        val result =
            groups
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    app.network
                        .FilterGroup(
                            app.network.StringIds.loc_text_2876,
                            app.network.FilterType.Category,
                            it
                        )
                }
        // A null or empty input still emits null rather than being skipped.
        collector.emit(result)
    }
}
