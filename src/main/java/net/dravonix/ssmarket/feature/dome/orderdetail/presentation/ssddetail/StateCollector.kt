/*
 * Acts as a suspend function that applies each ResultWrapper emission to the view model. Loading
 * turns refreshing on. Success rebuilds items, publishes the data and hides retry. Failure
 * publishes the error and shows retry.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import app.network.FailResponse
import app.network.ResultWrapper

class StateCollector(private val viewModel: DomeOrderDetailSSDViewModel): suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            ResultWrapper.Loading -> viewModel.setRefreshing(true)
            is ResultWrapper.Success<*> -> {
                // Items are assigned before ssdData, so ssdData observers read the matching list.
                viewModel.items = viewModel.buildItems(result.data as FailResponse)

                viewModel.ssdData.value = result.data as FailResponse
                viewModel.showRetry.value = false

                viewModel.setRefreshing(false)
            }
            is ResultWrapper.Failure -> {
                // The nullable cast lets a null error clear ssdData.
                viewModel.ssdData.value = result.error as FailResponse?
                viewModel.showRetry.value = true

                viewModel.setRefreshing(false)
            }
        }
    }
}
