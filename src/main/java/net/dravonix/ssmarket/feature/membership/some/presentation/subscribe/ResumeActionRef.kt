/*
 * This resume action simply triggers a UI state refresh on the bound view model.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class ResumeActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
