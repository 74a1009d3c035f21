/*
 * Adapts onRecommendedStoreClick on the activity into a function taking one
 * RecommendedStoreUiModel, usable wherever that function type is expected.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.RecommendedStoreUiModel

internal class OnRecommendedStoreClickRef(private val activity: SomeRecentOrderContainerActivity) :
    (RecommendedStoreUiModel) -> Unit {
  override fun invoke(p1: RecommendedStoreUiModel) {
    activity.onRecommendedStoreClick(p1)
  }
}
