/*
 * Applies each result emitted by the message-list flow that fetch() collects to the view model.
 * Loading sets isLoading, and Success or Failure clears it. On Success the data is published
 * through messageList.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import app.network.MessageList
import app.network.ResultWrapper

/**
 * 메세지 리스트 결과를 뷰모델에 반영한다.
 */
internal class MessageListCollector(
    private val viewModel: ChatFrequentlyUsedMessageManagerViewModel
) : suspend (ResultWrapper<MessageList>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<MessageList>) {
        when(result) {
            is ResultWrapper.Loading -> {
                viewModel.isLoading = true
            }
            is ResultWrapper.Success -> {
                // isLoading is cleared before messageList is set, so observers that react to the
                // new list already see loading as finished.
                viewModel.isLoading = false
                viewModel.messageList.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.isLoading = false
                viewModel.messageList.value = result.error
            }
        }
    }
}
