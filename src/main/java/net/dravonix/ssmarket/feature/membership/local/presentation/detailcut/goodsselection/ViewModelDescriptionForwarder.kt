package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Despite its name, this retries through the view model.
 */
internal class ViewModelDescriptionForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.retry()
}
