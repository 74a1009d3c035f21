package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Switches between showing and leaving out goods already shot.
 */
internal class ViewModelRatingForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleHasMore()
}
