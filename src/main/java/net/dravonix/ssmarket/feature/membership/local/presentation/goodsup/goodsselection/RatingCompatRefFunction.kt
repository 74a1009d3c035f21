/*
 * Wraps the goods-selection view model as a no-argument callback that only refreshes it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

/**
 * Callback that forwards to [DomeMembershipGoodsUpGoodsSelectionViewModel.RatingCompat].
 */
internal class RatingCompatRefFunction(
    private val viewModel: DomeMembershipGoodsUpGoodsSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        // Repeated calls each refresh again.
        viewModel.refresh()
    }
}
