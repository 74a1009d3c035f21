/*
 * Coroutine body that copies a ChatMessage2's id, dong and name into a StringTriple and emits it
 * on the view model's string triple flow; the scope goes unused.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ChatMessage2
import kotlinx.coroutines.CoroutineScope

internal class EmitSummaryUpdate(
    private val viewModel: ChatViewModel,
    private val message: ChatMessage2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.stringTripleFlow().emit(
            ChatViewModel.StringTriple(
                stringID = message.id(),
                stringDong = message.dong(),
                string = message.name()
            )
        )
    }
}
