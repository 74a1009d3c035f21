package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Each call reloads the list (loadIfNeeded).
 */
internal class VolumeInfoRefreshForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit by viewModel::loadIfNeeded
