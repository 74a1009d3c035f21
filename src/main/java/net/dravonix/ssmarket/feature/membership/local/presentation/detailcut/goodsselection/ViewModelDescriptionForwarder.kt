package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Shows the notice that goods with a shot option are hidden.
 */
internal class ViewModelDescriptionForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.showSoldOutNotice()
}
