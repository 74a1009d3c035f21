package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Calls onClickNext, as ViewModelControllerForwarder does.
 */
internal class ViewModelControllerCallForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.onClickNext()
}
