/*
 * Turns call states into detail updates on the view model: Loading raises the refresh flag, and
 * either outcome clears it and publishes the response.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.ApiResponse
import app.network.ResultWrapper

internal class AsInterfaceStateCollector(
    private val viewModel: DomeMyTradeListPage2ViewModel,
) : suspend (ResultWrapper<ApiResponse>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when (result) {
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                viewModel.setRefreshing(false)
                viewModel.detailResult.setValue(result.data)
            }
            is ResultWrapper.Failure -> {
                // As in the list collector, a failure reaches detailResult in the same form as a
                // success, so observers must check the response itself.
                viewModel.setRefreshing(false)
                viewModel.detailResult.setValue(result.data)
            }
        }
    }
}
