package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Each call passes the goods id straight to toggleItem.
 */
internal class GoodsIdForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : (Long) -> Unit by viewModel::toggleItem
