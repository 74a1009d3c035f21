package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * The popup's dismiss: closes the cancel confirmation.
 */
class ViewModelRemoteActionFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.dismissCancelDialog()
}
