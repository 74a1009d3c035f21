/*
 * Applies a cancellation response to the order list and may then send one more cancel request. The
 * order with the matching id is rebuilt with the user-cancelled status and text, the list is
 * replaced, a snackbar is shown and the response goes out on responseFlow. When pendingCancel is
 * set, a coroutine waits 300 ms and either calls the repository or only shows a snackbar.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import app.network.CancelRequest
import app.network.CoroutineDelay
import app.network.CoroutineLauncher
import app.network.Order
import app.network.Order.OrderStatus
import app.network.ResourceIds.StringIds
import app.network.textResource

internal suspend fun SomeOrderListSSDViewModel.CancelledOrdersCollector(orderId: Long, it: ApiResponse) {
    with(uiState) {
        setLoading(false)
        setRefreshing(false)

        val orderList = orderItems().map { order ->
            if(order is Order && order.orderId == orderId)
                Order.withStatus(
                    order,
                    OrderStatus.ORDER_CANCELED_BY_USER,
                    textResource(StringIds.loc_text_2624)
                )
            else
                order
        }
        updateOrderItems(orderList)

        emitSnackBar(StringIds.loc_text_2845)

    }
    responseFlow.emit(it)

    if(pendingCancel) {
        CoroutineLauncher.launch(viewModelScope) {
            CoroutineDelay.delay(300L)
            // The request is sent only when canCancelOrder is true; otherwise just a snackbar is
            // shown.
            if (uiState.canCancelOrder()) {
                // Success and error are handled alike: loading and refreshing end and the result
                // is emitted on cancelResultFlow.
                onApiResultInViewModelScope(
                    result = orderRepository.cancelOrder(
                        orderId,
                        null,
                        CancelRequest.RequestType.CANCEL
                    ),
                    onRequest = { ShowLoadingOnRetry() },
                    onSuccess = {
                        uiState.setLoading(false)
                        setRefreshing(false)
                        cancelResultFlow.emit(it)
                    },
                    onError = {
                        uiState.setLoading(false)
                        setRefreshing(false)
                        cancelResultFlow.emit(it)
                    },
                )
            } else {
                emitSnackBar(StringIds.loc_text_816)
            }
        }
        // The flag is reset as soon as the coroutine is launched, not when the delayed request
        // finishes.
        pendingCancel = false
    }

}
