/*
 * Applies each result of an order-detail load to DomeOrderDetailViewModel. It is a suspend
 * function type, so it can be passed wherever such a callback is expected. Success rebuilds the
 * rows before publishing the detail and timestamp. Failure publishes the failure's data.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import app.network.OrderDetailState
import app.network.ResultWrapper

class OrderDetailCollector(
    private val model: DomeOrderDetailViewModel,
) : suspend (ResultWrapper<OrderDetailState>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<OrderDetailState>) {
        when (result) {
            ResultWrapper.Loading -> {
                model.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                val detail = result.data
                // The rows are set before _orderDetail, so observers notified of the new detail
                // already find matching resultHolders.
                model.resultHolders = model.buildDialogs(detail)
                model._orderDetail.value = detail
                model._updatedAt.value = detail.item.timestamp
                model.setRefreshing(false)
            }
            is ResultWrapper.Failure -> {
                // A failure still carries data, and it is published as is.
                model._orderDetail.value = result.data
                model.setRefreshing(false)
            }
        }
    }
}
