/*
 * Turns each dome order result state into view model state as a suspend function, so it can be
 * passed wherever a collector of these events is expected; only the loading flag and dome order
 * response change.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import app.network.OrderList6 as DomeOrderResponse
import app.network.ResultWrapper as OrderListEvent

// Publishes dome order events into the view model's loading flag and dome order response.
internal class ErrorCollector(
    private val viewModel: DomeOrderListSSDViewModel
) : suspend (OrderListEvent<DomeOrderResponse>) -> Unit {

    override suspend fun invoke(event: OrderListEvent<DomeOrderResponse>) {
        when (event) {
            OrderListEvent.Loading -> viewModel.isLoading = true
            is OrderListEvent.Success -> {
                viewModel.isLoading = false
                viewModel.domeOrderResponse.value = event.data
            }
            is OrderListEvent.Failure -> {
                viewModel.isLoading = false
                viewModel.domeOrderResponse.value = event.data
            }
        }
    }
}
