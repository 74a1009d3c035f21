/*
 * Coroutine body that emits one captured message item into the view model's message flow; the
 * scope argument is ignored.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.MessagePage
import kotlinx.coroutines.CoroutineScope

internal class EmitActivityState(
    private val viewModel: ChatViewModel,
    private val item: MessagePage.MessageItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.messageFlow().emit(item)
    }
}
