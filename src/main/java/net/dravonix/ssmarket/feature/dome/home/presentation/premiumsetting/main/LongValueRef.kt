/*
 * Adapts the view model's onLongValue into a (Long) -> Unit callback, passing each value straight
 * through.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class LongValueRef(private val receiver: DomePremiumHomeSettingViewModel) : (Long) -> Unit {
  override fun invoke(p1: Long) {
    onLongValue(p1)
  }

  fun onLongValue(p1: Long) {
    receiver.onLongValue(p1)
  }
}
