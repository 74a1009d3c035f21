package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ApiResponse2
import app.network.RequestEvent

internal class LoadNoticePagesLambda(
    private val viewModel: ServiceOpenNoticeRequestViewModel
) : suspend (ApiResponse2) -> Unit {
    /**
     * Stores the server's refusal message as the request's event.
     */
    override suspend operator fun invoke(response: ApiResponse2) {
        val state = viewModel.mutableState
        // Retry until the state swap is not raced by another update
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    current.copy(event = RequestEvent.Failed(response.meta.message))
                )
            ) break
        }
        // The refreshing flag is cleared only after the event has been stored.
        viewModel.isRefreshing = false
    }
}
