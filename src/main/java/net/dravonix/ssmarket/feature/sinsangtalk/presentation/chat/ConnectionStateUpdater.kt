/*
 * Suspending callback that passes a RatingEvent's first and second values to the view model's
 * connect method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

internal class ConnectionStateUpdater(private val viewModel: ChatViewModel) : suspend (ChatViewModel.RatingEvent) -> Unit {
    override suspend fun invoke(p1: ChatViewModel.RatingEvent) {
        viewModel.connect(p1.first, p1.second)
    }
}
