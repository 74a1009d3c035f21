package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Each invoke forwards to the view model's list refresh, holding only that reference.
 */
class WriteFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.refreshList()
}
