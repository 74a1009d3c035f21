/*
 * Ends a refresh when a response arrives by clearing the loading flag and turning refreshing off,
 * without reading the response.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.ApiResponse

internal class StopRefreshLambda(
    private val viewModel: SomeWaitingForApprovalViewModel
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        viewModel.isLoading = false
        viewModel.setRefreshing(false)
    }
}
