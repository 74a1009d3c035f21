/*
 * Turns the goods-selection view model into a no-argument callback that refreshes it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

/**
 * Callback that forwards to [DomeMembershipGoodsUpGoodsSelectionViewModel.RatingCompat].
 */
internal class RatingCompatFunction(
    private val viewModel: DomeMembershipGoodsUpGoodsSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        // Every invocation calls refresh again.
        viewModel.refresh()
    }
}
