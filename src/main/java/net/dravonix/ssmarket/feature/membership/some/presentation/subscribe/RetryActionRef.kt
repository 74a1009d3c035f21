/*
 * Each call to this retry action asks the view model to refresh its UI state.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class RetryActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
