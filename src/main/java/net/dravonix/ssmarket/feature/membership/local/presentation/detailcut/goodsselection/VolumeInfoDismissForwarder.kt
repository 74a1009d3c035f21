package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Dismissal also calls loadVolumeInfo, just like refresh and reload do.
 */
internal class VolumeInfoDismissForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit by viewModel::loadVolumeInfo
