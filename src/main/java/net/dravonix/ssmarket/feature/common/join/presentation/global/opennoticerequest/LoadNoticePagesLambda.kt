package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ApiResponse2
import app.network.StringDecoders

internal class LoadNoticePagesLambda(
    private val viewModel: ServiceOpenNoticeRequestViewModel
) : suspend (ApiResponse2) -> Unit {
    /**
     * Stores the response's next cursor so the following load continues from it.
     */
    override suspend operator fun invoke(response: ApiResponse2) {
        val state = viewModel.uiState
        // Retry until the state swap is not raced by another update
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    current.copy(nextPageCursor = StringDecoders.LabeledDecoder(response.meta.nextCursor))
                )
            ) break
        }
        // The refreshing flag is cleared only after the new cursor has been stored.
        viewModel.refreshing = false
    }
}
