package app.network

import kotlinx.coroutines.flow.FlowCollector

// Emits the formatted options only when the material info shares an id with [ids], null otherwise.
class FilteringCollector<T>(
    private val collector: FlowCollector<List<BytesWrapper>?>,
    private val ids: List<Long>
) : FlowCollector<T> {
    /**
     * The cast is unchecked, so an upstream value of another type throws ClassCastException here
     * rather than being skipped.
     */
    override suspend fun emit(value: T) {
        val result = (value as AttributesHolder.ProductAttributes.MaterialInfo?)
            ?.takeIf { it.ids().any { id -> id in ids } }
            ?.let { GoodsOptionFormatter.formatOptions(it) }

        // Null is emitted too, so every upstream value yields exactly one downstream value.
        collector.emit(result)
    }
}
