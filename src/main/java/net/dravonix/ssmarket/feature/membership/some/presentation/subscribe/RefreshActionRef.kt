/*
 * This callable forwards each invocation to the view model's UI state refresh.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

internal class RefreshActionRef(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.refreshUiState()
    }
}
