package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the tab index unchanged; any range checking is left to selectPage.
 */
class BinderIntFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) = viewModel.selectPage(index)
}
