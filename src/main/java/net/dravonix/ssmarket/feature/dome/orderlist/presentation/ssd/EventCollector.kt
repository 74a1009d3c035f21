/*
 * Turns each order list result state into view model state as a suspend function, so it can be
 * passed as a collector of these events; only the loading flag and the order list response are
 * written.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import app.network.ResultWrapper as OrderListEvent
import app.network.OrderList5 as OrderListResponse

// Publishes order list events into the view model's loading flag and order list response.
internal class EventCollector(
    private val viewModel: DomeOrderListSSDViewModel
) : suspend (OrderListEvent<OrderListResponse>) -> Unit {

    override suspend fun invoke(event: OrderListEvent<OrderListResponse>) {
        when (event) {
            OrderListEvent.Loading -> viewModel.isLoading = true
            is OrderListEvent.Success -> {
                viewModel.isLoading = false
                viewModel.orderListResponse.value = event.data
            }
            is OrderListEvent.Failure -> {
                viewModel.isLoading = false
                viewModel.orderListResponse.value = event.data
            }
        }
    }
}
