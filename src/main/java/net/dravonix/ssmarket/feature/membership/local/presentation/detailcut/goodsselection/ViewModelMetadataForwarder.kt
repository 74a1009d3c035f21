package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Closes the notice, as ViewModelMetadataTriggerForwarder does.
 */
internal class ViewModelMetadataForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.clearNotice()
}
