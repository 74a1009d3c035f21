package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.MessagePage
import app.network.TaskScope

/**
 * Forwards one message item unchanged to the view model's message flow; the scope is unused.
 */
internal class EmitValueUpdate(
    private val viewModel: ChatViewModel,
    private val item: MessagePage.MessageItem) :
    suspend (TaskScope) -> Unit {
    override suspend fun invoke(p1: TaskScope) {
        viewModel.messageFlow().emit(item);
    }
}
