package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

/**
 * Each call passes the goods id straight to selectGoodsId.
 */
internal class GoodsIdForwarder(viewModel: DomeDetailCutGoodsSelectionViewModel) : (Long) -> Unit by viewModel::selectGoodsId
