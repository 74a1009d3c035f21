package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.TradeRequestResult

/** The trade request failed: the request ends and its message is shown. */
internal class RefreshResetter(private val model: SomeSearchMainViewModel) : suspend (TradeRequestResult) -> Unit {
    override suspend fun invoke(response: TradeRequestResult) {
        model.isTradeRequesting = false
        model.setRefreshing(false)
        model.emitSnackBar(response.meta.message)
    }
}
