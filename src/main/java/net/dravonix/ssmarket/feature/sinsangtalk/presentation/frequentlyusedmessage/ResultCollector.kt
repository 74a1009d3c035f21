/*
 * Applies each result emitted by the deleteMessages flow that save() collects to the view model.
 * Loading turns on isLoading and setRefreshing, while Success or Failure turns both off before
 * publishing to apiResponse, so observers of apiResponse see the finished state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import app.network.ApiResponse
import app.network.ResultWrapper

/**
 * API 응답 결과를 뷰모델에 반영한다.
 */
internal class ResultCollector(
    private val viewModel: ChatFrequentlyUsedMessageManagerViewModel
) : suspend (ResultWrapper<ApiResponse>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when(result) {
            is ResultWrapper.Loading -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                viewModel.apiResponse.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                viewModel.apiResponse.value = result.error
            }
        }
    }
}
