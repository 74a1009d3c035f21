/*
 * Wraps the view model's onSubmit as a () -> Unit callback, forwarding each invocation unchanged.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class SubmitRef(private val receiver: DomePremiumHomeSettingViewModel) : () -> Unit {
  override fun invoke() {
    onSubmit()
  }

  fun onSubmit() {
    receiver.onSubmit()
  }
}
