/*
 * Adapts the activity's onStoreClick into a function of one SomeRecentOrderRecentStoreUiModel, so
 * a store item reaches the activity without the caller depending on the activity class.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.SomeRecentOrderRecentStoreUiModel

internal class OnStoreClickRef(private val activity: SomeRecentOrderContainerActivity) :
    (SomeRecentOrderRecentStoreUiModel) -> Unit {
  override fun invoke(p1: SomeRecentOrderRecentStoreUiModel) {
    activity.onStoreClick(p1)
  }
}
