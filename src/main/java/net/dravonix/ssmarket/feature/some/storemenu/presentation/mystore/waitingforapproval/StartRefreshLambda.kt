/*
 * Begins a refresh by setting the loading flag and turning refreshing on; StopRefreshLambda
 * reverses both.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

internal class StartRefreshLambda(
    private val viewModel: SomeWaitingForApprovalViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading = true
        viewModel.setRefreshing(true)
    }
}
