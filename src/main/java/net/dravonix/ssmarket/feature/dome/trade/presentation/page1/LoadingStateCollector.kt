/*
 * Turns each stage of the summary request into view model updates. Loading turns refreshing on.
 * Both Success and Failure turn it off and publish the carried TradeSummary, so observers get a
 * value even on failure.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import app.network.ResultWrapper
import app.network.TradeSummary

class LoadingStateCollector (
    private val viewModel: DomeMyTradeListPage1ViewModel
) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result : ResultWrapper<*>) {
        when (result) {
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                // The data must be a TradeSummary on both branches; any other value, null
                // included, makes the cast throw.
                val response = result.data as TradeSummary

                viewModel.setRefreshing(false)
                // LiveData.value may only be set on the main thread, so this collector must run
                // there.
                viewModel.summary.value = response
            }

            is ResultWrapper.Failure -> {
                val response = result.data as TradeSummary

                viewModel.setRefreshing(false)
                viewModel.summary.value = response
            }
        }

    }
}
