/*
 * Adapts the view model to a function of a Long; each call passes that value to toggleItem.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

internal class ViewModelLongForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : (Long) -> Unit {
    override fun invoke(p1: Long) = viewModel.toggleItem(p1)
}
