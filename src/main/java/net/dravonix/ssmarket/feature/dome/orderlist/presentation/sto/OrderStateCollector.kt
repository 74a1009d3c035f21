/*
 * Callback that copies list results into the ViewModel's orderListState. Success and Failure both
 * post their data, so observers receive whichever payload came back. Loading changes nothing, so
 * the last shown list stays visible.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import app.network.OrderResponse as OrderListState
import app.network.ResultWrapper as OrderResult

internal class OrderStateCollector(private val model: DomeOrderListSTOViewModel) : suspend (OrderResult<OrderListState>) -> Unit {
    override suspend fun invoke(result: OrderResult<OrderListState>) {
        when (result) {
            OrderResult.Loading -> {
                /* no-op */
            }
            is OrderResult.Success -> model.orderListState.value = result.data
            is OrderResult.Failure -> model.orderListState.value = result.data
        }
    }
}
