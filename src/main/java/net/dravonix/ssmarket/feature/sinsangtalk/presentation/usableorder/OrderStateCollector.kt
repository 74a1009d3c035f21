/*
 * Turns each LoadState from an order load into view-model updates: it sets the busy flag while
 * loading and clears it once Success or Refreshed delivers items or a page result.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import x.LoadState
import x.OrderItems
import x.OrderPageResult

internal class OrderStateCollector(
    private val viewModel: ChatOpponentOrderListViewModel
) : suspend (LoadState<OrderItems, OrderPageResult>) -> Unit {
    override suspend fun invoke(state: LoadState<OrderItems, OrderPageResult>) {
        when (state) {
            LoadState.Loading -> viewModel.isLoading = true
            is LoadState.Success -> {
                // Assigning LiveData.value must happen on the main thread, and invoke does not
                // switch dispatchers itself.
                viewModel.items.value = state.value
                viewModel.isLoading = false
            }
            is LoadState.Refreshed -> {
                viewModel.pageResult.value = state.value
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }
        }
    }
}
