/*
 * Exposes the activity's finish as a () -> Unit callback, forwarding each invocation directly.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class FinishRef(private val receiver: DomePremiumHomeSettingActivity) : () -> Unit {
  override fun invoke() {
    finish()
  }

  fun finish() {
    receiver.finish()
  }
}
