package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Despite its name, this asks the view model to load the next page.
 */
internal class ViewModelRatingForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadMore()
}
