/*
 * Filters events between a flow and a downstream collector of RankItem lists.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import x.EventCollector
import x.RankItem

class ListFilterCollector<T>(
    private val wrapped: EventCollector<List<RankItem>>
) : EventCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List type is checked here, because element types are erased at runtime.
        val list = value as List<RankItem>

        // Only non-empty lists are passed on.
        if (list.isNotEmpty()) {
            wrapped.emit(list)
        }
    }
}
