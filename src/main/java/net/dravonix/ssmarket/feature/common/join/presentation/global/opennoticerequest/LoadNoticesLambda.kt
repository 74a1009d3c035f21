package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ApiResponse2
import app.network.RequestEvent

internal class LoadNoticesLambda(
    private val viewModel: ServiceOpenNoticeRequestViewModel
) : suspend (ApiResponse2) -> Unit {
    /**
     * Marks the request sent and then clears the refreshing flag.
     */
    override suspend operator fun invoke(response: ApiResponse2) {
        val state = viewModel.mutableState
        // Retry until the state swap is not raced by another update
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(event = RequestEvent.Completed))) break
        }
        viewModel.isRefreshing = false
    }
}
