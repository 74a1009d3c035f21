/*
 * Calling this no-argument action triggers a UI state refresh on its view model.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class CloseActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
