/*
 * Stops the view model's refresh indicator when a trade request result arrives; the result itself
 * is not read.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.TradeRequestResult

class StopRefreshing(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend (TradeRequestResult) -> Unit {

    override suspend fun invoke(result: TradeRequestResult) {
        viewModel.setRefreshing(false)
    }
}
