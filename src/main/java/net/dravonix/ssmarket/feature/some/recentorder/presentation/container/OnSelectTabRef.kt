/*
 * Adapts the activity's onSelectTab into an (Int) -> Unit, passing the integer through unchanged.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

internal class OnSelectTabRef(private val activity: SomeRecentOrderContainerActivity) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    activity.onSelectTab(p1)
  }
}
