/*
 * Does for a status write what ReadResultCollector does for a read, but posts to writeResult. The
 * index comes from the status entry given at construction, and Success and Failure both publish
 * the response unchanged.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import app.network.ApiResponse2
import app.network.ResultWrapper
import app.network.TradeStatusEntry

class WriteResultCollector (
    private val viewModel: DomeMyTradeListPage1ViewModel,
    private val statusEntry: TradeStatusEntry
) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result : ResultWrapper<*>) {
        when (result) {
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                // The data must be an ApiResponse2, or the cast throws.
                val response = result.data as ApiResponse2

                viewModel.setRefreshing(false)
                // statusEntry.index is used as it is, while the read side converts its index with
                // toInt().
                viewModel.writeResult.value = DomeMyTradeListPage1ViewModel.IndexedTradeResult(statusEntry.index, response)

            }

            is ResultWrapper.Failure -> {
                val response = result.data as ApiResponse2

                viewModel.setRefreshing(false)
                viewModel.writeResult.value = DomeMyTradeListPage1ViewModel.IndexedTradeResult (statusEntry.index, response)

            }
        }

    }
}
