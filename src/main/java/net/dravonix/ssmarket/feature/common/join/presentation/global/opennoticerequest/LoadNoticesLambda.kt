package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ApiResponse2
import app.network.StringDecoders

internal class LoadNoticesLambda(
    private val viewModel: ServiceOpenNoticeRequestViewModel
) : suspend (ApiResponse2) -> Unit {
    /**
     * Resets paging to the first page after a refresh and then clears the refreshing flag.
     */
    override suspend operator fun invoke(response: ApiResponse2) {
        val state = viewModel.uiState
        // Retry until the state swap is not raced by another update
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(nextPageCursor = StringDecoders.FirstPage))) break
        }
        viewModel.refreshing = false
    }
}
