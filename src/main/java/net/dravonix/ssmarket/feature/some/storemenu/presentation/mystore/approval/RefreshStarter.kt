package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

/** Marks the view model as loading. */
internal class RefreshStarter(
    private val viewModel: SomeApprovalViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Sets only the internal flag; the refresh indicator stays as it is.
        viewModel.refreshing = true
    }
}
