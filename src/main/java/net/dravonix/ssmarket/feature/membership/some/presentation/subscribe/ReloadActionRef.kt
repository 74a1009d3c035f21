/*
 * Invoking this reload action only refreshes the view model's UI state.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class ReloadActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
