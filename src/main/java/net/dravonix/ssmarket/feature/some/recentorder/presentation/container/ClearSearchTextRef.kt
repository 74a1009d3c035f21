/*
 * Adapts the activity's clearSearchText into a no-argument callback that forwards every call.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

internal class ClearSearchTextRef(
  private val activity: SomeRecentOrderContainerActivity
) : () -> Unit {
  override fun invoke() {
    activity.clearSearchText()
  }
}
