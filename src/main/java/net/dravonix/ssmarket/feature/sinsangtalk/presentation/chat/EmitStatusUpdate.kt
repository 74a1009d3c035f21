/*
 * Coroutine body that builds a MessageEvent from a ChatMessage2, putting its id in onSuccess and
 * its text in onFailure, and emits it on the view model's message event flow.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ChatMessage2
import kotlinx.coroutines.CoroutineScope

internal class EmitStatusUpdate(
    private val viewModel: ChatViewModel,
    private val message: ChatMessage2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // isRead keeps its default value
        viewModel.messageEventFlow().emit(
            ChatViewModel.MessageEvent(
                onSuccess = message.id(),
                onFailure = message.text()
            )
        )
    }
}
