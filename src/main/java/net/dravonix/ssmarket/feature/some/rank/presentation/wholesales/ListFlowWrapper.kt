package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import x.EventCollector
import app.network.EventFlow
import x.RankItem

class ListFlowWrapper(
    private val transform: EventFlow<List<RankItem>>
) : EventFlow<List<RankItem>> {

    override suspend fun collect(collector: EventCollector<List<RankItem>>) {
        // Wraps the downstream collector so that empty lists never reach it.
        transform.collect(net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.ListFilterCollector(collector))
    }
}
