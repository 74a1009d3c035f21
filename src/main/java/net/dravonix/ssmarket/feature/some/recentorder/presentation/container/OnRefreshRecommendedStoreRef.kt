/*
 * Exposes the activity's onRefreshRecommendedStore as a no-argument callback that forwards every
 * invocation.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

internal class OnRefreshRecommendedStoreRef(
  private val activity: SomeRecentOrderContainerActivity
) : () -> Unit {
  override fun invoke() {
    activity.onRefreshRecommendedStore()
  }
}
