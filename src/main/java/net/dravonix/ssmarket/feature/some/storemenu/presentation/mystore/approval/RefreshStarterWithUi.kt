package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

/** Marks the view model as loading and shows the refresh indicator. */
internal class RefreshStarterWithUi(
    private val viewModel: SomeApprovalViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The internal flag and the indicator are set together so both report loading.
        viewModel.refreshing = true
        viewModel.setRefreshing(true)
    }
}
