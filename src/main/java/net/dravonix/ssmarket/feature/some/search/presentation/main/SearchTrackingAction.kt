package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.TradeRequestResult

/** The trade request went through: the ad's store shows as requested ([onTradeAdded]). */
internal class SearchTrackingAction(
    private val model: SomeSearchMainViewModel,
    private val onTradeAdded: () -> Unit,
    private val storeIdx: Long
) : suspend (TradeRequestResult) -> Unit {
    override suspend fun invoke(response: TradeRequestResult) {
        model.isTradeRequesting = false
        model.setRefreshing(false)
        onTradeAdded()
    }
}
