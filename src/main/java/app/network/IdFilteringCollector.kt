/*
 * Checks each upstream value against the id list and forwards the resulting filter list, or null,
 * to the downstream collector.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

// Emits the filters of the categories that contain any of the ids, or null when there are none.
class IdFilteringCollector<T>(
    private val downstream: FlowCollector<List<FilterModels>?>,
    private val ids: List<Long>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null upstream value skips the lookups and emits null.
        val result = (value as ClothesLengthInfo?)?.let { origin ->
            val filterById = origin.categories.find { category ->
                category.ids().any { it in ids }
            }?.let {
                LengthFilter.fromCategory(it)
            } ?: emptyList()

            // The primary category adds its filters only when it shares an id too.
            val filterByName = origin.primaryCategory.takeIf { category ->
                category.ids().any { it in ids }
            }?.let {
                LengthFilter.fromPrimaryCategory(it)
            } ?: emptyList()

            val concatedList = (filterById + filterByName).takeIf {
                it.isNotEmpty()
            }
            concatedList
        }
        // Each upstream value produces exactly one downstream emission.
        downstream.emit(result)
    }
}
