/*
 * Exposes the activity's onRecommendedStoreLog as a one-argument function type, passing each
 * RecommendedStoreUiModel it receives straight through.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.RecommendedStoreUiModel

internal class OnRecommendedStoreLogRef(private val activity: SomeRecentOrderContainerActivity) :
    (RecommendedStoreUiModel) -> Unit {
  override fun invoke(p1: RecommendedStoreUiModel) {
    activity.onRecommendedStoreLog(p1)
  }
}
