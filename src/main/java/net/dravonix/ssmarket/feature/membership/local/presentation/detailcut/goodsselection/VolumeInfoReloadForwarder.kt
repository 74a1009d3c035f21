package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Each call reloads the list (loadIfNeeded).
 */
internal class VolumeInfoReloadForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit by viewModel::loadIfNeeded
