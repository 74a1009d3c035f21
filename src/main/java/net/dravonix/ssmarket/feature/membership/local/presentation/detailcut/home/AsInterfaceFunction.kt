package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Each invoke asks the view model for the next page of requests.
 */
class AsInterfaceFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.loadOrders()
}
