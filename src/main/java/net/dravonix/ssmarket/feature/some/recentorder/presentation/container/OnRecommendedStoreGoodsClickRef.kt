/*
 * Adapts the activity's onRecommendedStoreGoodsClick into a function of one
 * RecommendedStoreGoodsUiModel, so the item passed in reaches the activity unchanged.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.RecommendedStoreGoodsUiModel

internal class OnRecommendedStoreGoodsClickRef(private val activity: SomeRecentOrderContainerActivity) :
    (RecommendedStoreGoodsUiModel) -> Unit {
  override fun invoke(p1: RecommendedStoreGoodsUiModel) {
    activity.onRecommendedStoreGoodsClick(p1)
  }
}
