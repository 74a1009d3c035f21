package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Closes the notice, as ViewModelMetadataForwarder does.
 */
internal class ViewModelMetadataTriggerForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.clearNotice()
}
