/*
 * Adapts the view model's onIntValue into an (Int) -> Unit callback, passing each value straight
 * through.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class IntValueRef(private val receiver: DomePremiumHomeSettingViewModel) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    onIntValue(p1)
  }

  fun onIntValue(p1: Int) {
    receiver.onIntValue(p1)
  }
}
