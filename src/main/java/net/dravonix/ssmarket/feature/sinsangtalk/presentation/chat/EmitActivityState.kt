package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.MessagePage
import app.network.TaskScope

internal class EmitActivityState(
    private val viewModel: ChatViewModel,
    private val item: MessagePage.MessageItem) : suspend (TaskScope) -> Unit {
    /**
     * Emits the item to the same flow used by EmitValueUpdate.
     */
    override suspend fun invoke(p1: TaskScope) {
        viewModel.messageFlow().emit(item)
    }
}
