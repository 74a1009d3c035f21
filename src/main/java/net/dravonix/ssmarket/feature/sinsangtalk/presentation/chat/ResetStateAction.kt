/*
 * Callback that ignores the ApiResponse2 it receives and replaces the view model's message state
 * with a new MessageEvent whose isRead is false.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ApiResponse2

internal class ResetStateAction(private val viewModel: ChatViewModel) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(p1: ApiResponse2) {
        // The remaining fields keep their default values
        viewModel.messageState().value = ChatViewModel.MessageEvent(
            isRead = false)
    }
}
