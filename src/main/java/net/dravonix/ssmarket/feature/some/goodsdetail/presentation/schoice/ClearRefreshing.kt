/*
 * Turns off the refreshing state held by the activity's view model.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

internal suspend fun SChoiceGoodsDetailActivity.ClearRefreshing() {
    viewModel.value.setRefreshing(false)
}
