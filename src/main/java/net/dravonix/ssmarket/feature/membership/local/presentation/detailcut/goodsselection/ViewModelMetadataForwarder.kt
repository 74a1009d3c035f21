package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Triggers a refresh, as ViewModelMetadataTriggerForwarder does.
 */
internal class ViewModelMetadataForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
