/*
 * Wraps the view model's read as a () -> Unit callback, forwarding each invocation unchanged.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class ReadViewModelRef(private val receiver: DomePremiumHomeSettingViewModel) : () -> Unit {
  override fun invoke() {
    read()
  }

  fun read() {
    receiver.read()
  }
}
