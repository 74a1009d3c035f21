/*
 * Turns each non-empty upstream list into a Style FilterGroup labelled loc_text_1643 and forwards
 * it, so one result goes out per input.
 */
package app.network

class StyleMapperEmitter<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val styles = value as List<*>?

        val result =
            styles
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    app.network
                        .FilterGroup(
                            app.network.StringIds.loc_text_1643,
                            app.network.FilterType.Style,
                            it
                        )
                }

        // A null or empty list emits null here, so downstream still sees one value per upstream
        // item.
        collector.emit(result)
    }
}
