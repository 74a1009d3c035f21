/*
 * Invoking this callable only asks the bound view model to refresh its UI state.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class ClearActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
