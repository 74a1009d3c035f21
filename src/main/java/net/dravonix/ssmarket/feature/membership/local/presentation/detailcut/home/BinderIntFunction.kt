package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the index unchanged; any range checking is left to selectIndex.
 */
class BinderIntFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) = viewModel.selectIndex(index)
}
