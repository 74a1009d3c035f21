package app.network

import kotlinx.coroutines.flow.FlowCollector

// Converts the first size group that shares an id with [ids]; emits null when there is none.
class GroupMatchCollector<T>(
    private val collector: FlowCollector<List<SizeFilter>?>,
    private val ids: List<Long>
) : FlowCollector<T> {
    /**
     * Only the first matching group is used; later matching groups are ignored.
     */
    override suspend fun emit(value: T) {
        val result = (value as List<AttributesHolder.ProductAttributes.SizeGroup>?)
            ?.firstOrNull { group ->
                group.ids().any { id -> id in ids }
            }
            ?.let { DetailSizeFilter.toFilters(it) }

        // Null is emitted when nothing matches, so the downstream value is never skipped.
        collector.emit(result)
    }
}
