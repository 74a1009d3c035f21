/*
 * Handles a trade request result by stopping the view model's refresh indicator, then emitting a
 * trader-addition event keyed with the constructor's partner id and the result's data id.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.KeyedRequest
import app.network.TradeRequestResult

class EmitTraderAdditionEvent(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
    private val partnerId: Long,
) : suspend (TradeRequestResult) -> Unit {

    override suspend fun invoke(result: TradeRequestResult) {
        viewModel.setRefreshing(false)
        viewModel.launchEmitEvent(KeyedRequest("EVENT_TYPE_TRADER_ADDITION_SUCCEED", partnerId, result.data.id))
    }
}
