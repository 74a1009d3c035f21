/*
 * When invoked, this action does nothing but refresh the view model's UI state.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class DismissActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
