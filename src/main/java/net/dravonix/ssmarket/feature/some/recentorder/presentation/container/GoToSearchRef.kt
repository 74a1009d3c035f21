/*
 * Exposes the activity's goToSearch as a no-argument callback that forwards each call.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

internal class GoToSearchRef(
  private val activity: SomeRecentOrderContainerActivity
) : () -> Unit {
  override fun invoke() {
    activity.goToSearch()
  }
}
