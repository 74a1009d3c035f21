/*
 * Marks the view model busy by setting its loading flag.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

internal class SetLoadingTrueLambda(
    private val viewModel: SomeWaitingForApprovalViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading = true
    }
}
