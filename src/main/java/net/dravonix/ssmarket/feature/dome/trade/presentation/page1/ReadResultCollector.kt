/*
 * Handles the stages of a read request for one main trade entry. Loading shows refreshing, and
 * Success or Failure clears it and posts the ApiResponse2 to readResult, tagged with that entry's
 * index. The entry is fixed at construction, so each request needs its own collector.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import app.network.ApiResponse2
import app.network.MainTradeEntry
import app.network.ResultWrapper

class ReadResultCollector (
    private val viewModel: DomeMyTradeListPage1ViewModel,
    private val mainTradeEntry: MainTradeEntry
) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result : ResultWrapper<*>) {
        when (result) {
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                val response = result.data as ApiResponse2

                viewModel.setRefreshing(false)
                // Failure posts the same way as Success, so an observer has to read the outcome
                // from the response itself.
                viewModel.readResult.value = DomeMyTradeListPage1ViewModel.IndexedTradeResult (mainTradeEntry.index.toInt(), response)
            }

            is ResultWrapper.Failure -> {
                // The cast throws if the failure data is not an ApiResponse2.
                val response = result.data as ApiResponse2

                viewModel.setRefreshing(false)
                viewModel.readResult.value = DomeMyTradeListPage1ViewModel.IndexedTradeResult (mainTradeEntry.index.toInt(), response)
            }
        }

    }
}
