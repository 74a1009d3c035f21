package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Applying a filter reloads the list (loadIfNeeded), just like refresh and reload do.
 */
internal class VolumeInfoDismissForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : () -> Unit by viewModel::loadIfNeeded
