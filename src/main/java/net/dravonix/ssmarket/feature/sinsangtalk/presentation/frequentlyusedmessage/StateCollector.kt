/*
 * Turns each result emitted by the readMessage flow that update() collects into view-model state.
 * Loading sets isLoading and setRefreshing(true). Success or Failure publishes a ViewState holding
 * the outcome plus the row position and message id captured when the collector was built, so the
 * screen knows which row the call was for.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import app.network.ResultWrapper

/**
 * 결과의 성공 여부를 위치, 메세지 아이디와 함께 뷰 상태로 전달한다.
 */
internal class StateCollector(
    private val viewModel: ChatFrequentlyUsedMessageManagerViewModel,
    private val position: Int,
    private val messageId: Long
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<*>) {
        when(result) {
            is ResultWrapper.Loading -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                // viewState is set before the flags are cleared, so an observer reacting to this
                // value still reads isLoading as true.
                viewModel.viewState.value = ChatFrequentlyUsedMessageManagerViewModel.ViewState(true, position, messageId)
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }
            is ResultWrapper.Failure -> {
                viewModel.viewState.value = ChatFrequentlyUsedMessageManagerViewModel.ViewState(false, position, messageId)
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }
        }
    }
}
