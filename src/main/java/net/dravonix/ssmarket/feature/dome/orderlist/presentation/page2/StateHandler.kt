/*
 * A suspend callback for regular order list requests. It maps each ApiState onto the view model's
 * loading flag and onto domeOrderListResponse.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import x.ApiState
import x.DomeOrderListResponse

// 주문 목록 응답 상태를 로딩 플래그와 LiveData에 반영
internal class StateHandler(private val viewModel: DomeOrderListPage2ViewModel) :
    suspend (ApiState<DomeOrderListResponse>) -> Unit {

    override suspend fun invoke(state: ApiState<DomeOrderListResponse>) {
        when (state) {
            ApiState.Loading -> {
                viewModel.isLoading = true
            }
            is ApiState.Success -> {
                viewModel.isLoading = false
                // Setting value directly is only allowed on the main thread, so this handler must
                // be invoked there.
                viewModel.domeOrderListResponse.value = state.data
            }
            is ApiState.Failure -> {
                viewModel.isLoading = false
                viewModel.domeOrderListResponse.value = state.data
            }
        }
    }

}
