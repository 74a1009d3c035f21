/*
 * Exposes the activity's onStoreGoodsClick as a function of one RecentStoreGoodsUiModel; each call
 * forwards that item to the activity unchanged.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.RecentStoreGoodsUiModel

internal class OnStoreGoodsClickRef(private val activity: SomeRecentOrderContainerActivity) :
    (RecentStoreGoodsUiModel) -> Unit {
  override fun invoke(p1: RecentStoreGoodsUiModel) {
    activity.onStoreGoodsClick(p1)
  }
}
