package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.TaskScope

/**
 * Wraps the two captured strings into one rating event, which in turn drives reconnection.
 */
internal class EmitChatMessage(private val viewModel: ChatViewModel, private val first: String, private val second: String) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(p1: TaskScope) {
        ChatViewModel.ratingFlow(viewModel).emit(ChatViewModel.RatingEvent(first, second))
    }
}
