/*
 * Exposes a source shared flow of RankItem lists but drops empty lists, by wrapping each collector
 * in ListFilterCollector before collecting the source.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import kotlinx.coroutines.flow.SharedFlow
import x.EventCollector
import x.RankItem

class ListFlowWrapper(
    private val transform: SharedFlow<List<RankItem>>
) : SharedFlow<List<RankItem>> {

    override suspend fun collect(collector: EventCollector<List<RankItem>>) {
        transform.collect(net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.ListFilterCollector(collector))
    }
}
