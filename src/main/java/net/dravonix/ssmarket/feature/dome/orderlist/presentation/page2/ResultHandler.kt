/*
 * A suspend callback for prepay order list requests. It sets the loading flag while a request is
 * pending and publishes the payload to orderList when the request ends.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import x.ApiState
import app.network.OrderList

// 선결제 주문 목록 응답 상태를 로딩 플래그와 LiveData에 반영
internal class ResultHandler(private val viewModel: DomeOrderListPage2ViewModel) :
    suspend (ApiState<OrderList>) -> Unit {

    override suspend fun invoke(state: ApiState<OrderList>) {
        when (state) {
            ApiState.Loading -> {
                viewModel.isLoading = true
            }
            is ApiState.Success -> {
                viewModel.isLoading = false
                viewModel.orderList.value = state.data
            }
            is ApiState.Failure -> {
                viewModel.isLoading = false
                // Failure also publishes its data, so observers are notified on both outcomes.
                viewModel.orderList.value = state.data
            }
        }
    }

}
