package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Calls onClickNext, as ViewModelControllerCallForwarder does.
 */
internal class ViewModelControllerForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.onClickNext()
}
