package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import app.network.ApiResponse

/** Ends the loading state and hides the refresh indicator. */
internal class RefreshStopper(
    private val viewModel: SomeApprovalViewModel
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        // Both the flag and the indicator are reset; the response is not inspected.
        viewModel.refreshing = false
        viewModel.setRefreshing(false)
    }
}
