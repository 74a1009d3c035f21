/*
 * Adapts the view model's onConnected into a () -> Unit callback that forwards each invocation
 * unchanged.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class ConnectedRef(private val receiver: DomePremiumHomeSettingViewModel) : () -> Unit {
  override fun invoke() {
    onConnected()
  }

  fun onConnected() {
    receiver.onConnected()
  }
}
