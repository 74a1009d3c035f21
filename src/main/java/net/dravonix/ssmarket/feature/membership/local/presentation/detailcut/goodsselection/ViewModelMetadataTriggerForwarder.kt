package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Triggers a refresh, as ViewModelMetadataForwarder does.
 */
internal class ViewModelMetadataTriggerForwarder(val viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
