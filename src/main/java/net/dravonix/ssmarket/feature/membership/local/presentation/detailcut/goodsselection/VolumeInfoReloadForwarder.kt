package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Each call triggers loadVolumeInfo on the view model.
 */
internal class VolumeInfoReloadForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit by viewModel::loadVolumeInfo
