/*
 * Applies each ResultState from an opponent order request to ChatOpponentOrderListViewModel.
 * Loading sets isLoading, Success publishes the order list, and Failure publishes to apiResponse
 * and clears both the loading and refreshing flags.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import app.network.OrderList4 as OrderList
import x.ResultState

internal class StateCollector(
    private val viewModel: ChatOpponentOrderListViewModel,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> {
                viewModel.isLoading = true
            }
            is ResultState.Success<*> -> {
                viewModel.orderList.value = state.data as OrderList
                // Loading is cleared only after the list has been posted.
                viewModel.isLoading = false
            }
            is ResultState.Failure<*> -> {
                viewModel.apiResponse.value = state.data as OrderList
                viewModel.isLoading = false
                viewModel.isRefreshing = false
            }

            else -> {}
        }
    }
}
