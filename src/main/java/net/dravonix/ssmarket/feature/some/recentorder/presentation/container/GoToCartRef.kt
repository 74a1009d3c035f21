/*
 * Turns the activity's goToCart into a no-argument callback; each invocation calls it once.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

internal class GoToCartRef(private val activity: SomeRecentOrderContainerActivity) : () -> Unit {
  override fun invoke() {
    activity.goToCart()
  }
}
