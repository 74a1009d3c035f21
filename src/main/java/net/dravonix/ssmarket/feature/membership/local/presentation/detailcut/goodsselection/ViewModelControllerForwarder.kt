package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Hands the chosen goods on (emitData), as ViewModelControllerCallForwarder does.
 */
internal class ViewModelControllerForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.emitData()
}
