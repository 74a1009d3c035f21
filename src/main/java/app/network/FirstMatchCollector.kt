package app.network

import kotlinx.coroutines.flow.FlowCollector

// Formats the first material group that shares an id with [ids]; emits null when there is none.
class FirstMatchCollector<T>(
    private val collector: FlowCollector<List<BytesWrapper>?>,
    private val ids: List<Long>
) : FlowCollector<T> {
    /**
     * An upstream value that is not a MaterialGroup list fails the cast and throws.
     */
    override suspend fun emit(value: T) {
        val result = (value as List<AttributesHolder.ProductAttributes.MaterialGroup>?)
            ?.firstOrNull { mat ->
                mat.ids().any { id -> id in ids }
            }
            ?.let { GoodsOptionFormatter.formatGroup(it) }

        // Emits on every value, including null, so downstream sees one result per upstream value.
        collector.emit(result)
    }
}
