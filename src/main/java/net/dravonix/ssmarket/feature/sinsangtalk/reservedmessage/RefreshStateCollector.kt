/*
 * Maps each state of a refresh call onto the view model: Loading turns isLoading and refreshing
 * on, while Success and Failure turn both off and post the response to refreshState.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import app.network.ApiResponse
import x.ResultState

internal class RefreshStateCollector(
    private val viewModel: ChatReservedMessagesViewModel
) : suspend (ResultState<ApiResponse>) -> Unit {
    override suspend fun invoke(result: ResultState<ApiResponse>) {
        when (result) {
            is ResultState.Loading -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }

            is ResultState.Success -> {
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                // LiveData.setValue must be called on the main thread, so this collector has to be
                // invoked there.
                viewModel.refreshState.setValue(result.data)
            }

            is ResultState.Failure -> {
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                viewModel.refreshState.setValue(result.data)
            }
        }
    }
}
