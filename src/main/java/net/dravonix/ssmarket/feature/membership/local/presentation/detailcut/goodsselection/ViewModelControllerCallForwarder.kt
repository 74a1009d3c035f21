package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Hands the chosen goods on (emitData), as ViewModelControllerForwarder does.
 */
internal class ViewModelControllerCallForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.emitData()
}
