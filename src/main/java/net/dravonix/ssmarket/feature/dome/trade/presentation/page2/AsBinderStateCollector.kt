/*
 * Turns call states into list updates on the view model: Loading raises the refresh flag, and
 * either outcome clears it and publishes the response.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.ApiResponse
import app.network.ResultWrapper

internal class AsBinderStateCollector(
    private val viewModel: DomeMyTradeListPage2ViewModel,
) : suspend (ResultWrapper<ApiResponse>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when (result) {
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                viewModel.setRefreshing(false)
                viewModel.listResult.setValue(result.data)
            }
            is ResultWrapper.Failure -> {
                // Failures land in listResult just like successes, so observers must inspect the
                // response to tell them apart.
                viewModel.setRefreshing(false)
                viewModel.listResult.setValue(result.data)
            }
        }
    }
}
