/*
 * Adapts the activity's onStoreLog into a function over a list of
 * SomeRecentOrderRecentStoreUiModel; the list goes to the activity in one call, not item by item.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.SomeRecentOrderRecentStoreUiModel

internal class OnStoreLogRef(private val activity: SomeRecentOrderContainerActivity) :
    (List<SomeRecentOrderRecentStoreUiModel>) -> Unit {
  override fun invoke(p1: List<SomeRecentOrderRecentStoreUiModel>) {
    activity.onStoreLog(p1)
  }
}
