/*
 * Turns call states into trade-summary updates on the view model: Loading raises the refresh flag,
 * and either outcome clears it and publishes the summary.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.ResultWrapper
import app.network.TradeSummary

internal class OnTransactStateCollector(
    private val viewModel: DomeMyTradeListPage2ViewModel,
) : suspend (ResultWrapper<TradeSummary>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<TradeSummary>) {
        when (result) {
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                val summary = result.data
                viewModel.setRefreshing(false)
                viewModel.tradeSummary.setValue(summary)
            }
            is ResultWrapper.Failure -> {
                // Failure also writes into tradeSummary, which is typed nullable, so observers
                // must cope with a missing or failed summary.
                val summary = result.data
                viewModel.setRefreshing(false)
                viewModel.tradeSummary.setValue(summary)
            }
        }
    }
}
