/*
 * Returns a suspend callback that sets the model's refreshing flag to true.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal fun ShowRefreshingAction(model: SomeGoodsDetailViewModel): suspend () -> Unit = {
    model.isRefreshing = true
}
