/*
 * Maps each upstream list to a GoodsDetailInfo FilterGroup labelled loc_filter_25, emitting
 * exactly one value per input.
 */
package app.network

class GoodsDetailMapperEmitter<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<app.network.FilterGroup?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casting a value that is not a List throws ClassCastException.
        val details = value as List<*>?

        val result =
            details
                ?.takeIf { it.isNotEmpty() }
                ?.let { detailList ->
                    app.network
                        .FilterGroup(
                            app.network.StringIds.loc_filter_25,
                            app.network.FilterType.GoodsDetailInfo,
                            detailList
                        )
                }

        // For example, listOf(a, b) yields FilterGroup(loc_filter_25, GoodsDetailInfo, [a, b]),
        // while emptyList() or null yields null.
        collector.emit(result)
    }
}
