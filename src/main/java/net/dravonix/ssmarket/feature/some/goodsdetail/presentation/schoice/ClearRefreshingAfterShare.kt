/*
 * Clears the view model's refreshing flag once sharing has been started.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

internal suspend fun SChoiceGoodsDetailActivity.ClearRefreshingAfterShare() {
    viewModel.value.setRefreshing(false)
}
