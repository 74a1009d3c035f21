/*
 * Handles the result of a chat request: success asks the view model to request the chat for the
 * same trade and chat ids, failure posts the error, and loading is ignored.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ResultState
import app.network.ApiResponse

internal class ChatRequestHandler(
    private val viewModel: ChatViewModel,
    private val tradeId: String,
    private val chatId: String
) {
    suspend operator fun invoke(result: ResultState<ApiResponse>) {
        when (result) {
            is ResultState.Loading -> Unit

            is ResultState.Success ->
                viewModel.requestChat(tradeId, chatId)

            is ResultState.Failure ->
                viewModel.errorLiveData.postValue(result.error)
        }
    }
}
