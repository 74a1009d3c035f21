/*
 * Coroutine body that wraps the two captured strings in a RatingEvent and emits it to the view
 * model's rating flow.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlinx.coroutines.CoroutineScope

internal class EmitChatMessage(private val viewModel: ChatViewModel, private val first: String, private val second: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ChatViewModel.ratingFlow(viewModel).emit(ChatViewModel.RatingEvent(first, second))
    }
}
