/*
 * Coroutine body that emits the captured message item to the view model's message flow, the same
 * work EmitActivityState does.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.MessagePage
import kotlinx.coroutines.CoroutineScope

internal class EmitValueUpdate(
    private val viewModel: ChatViewModel,
    private val item: MessagePage.MessageItem) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.messageFlow().emit(item);
    }
}
