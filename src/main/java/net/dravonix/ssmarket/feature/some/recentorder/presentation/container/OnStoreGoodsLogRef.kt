/*
 * Adapts the activity's onStoreGoodsLog into a function over a list of RecentStoreGoodsUiModel,
 * handing the whole list over in a single call rather than item by item.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.RecentStoreGoodsUiModel

internal class OnStoreGoodsLogRef(private val activity: SomeRecentOrderContainerActivity) :
    (List<RecentStoreGoodsUiModel>) -> Unit {
  override fun invoke(p1: List<RecentStoreGoodsUiModel>) {
    activity.onStoreGoodsLog(p1)
  }
}
