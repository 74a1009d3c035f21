/*
 * Forwards an integer and a string to the view model's onIntText, unchanged and in the same order,
 * as one callback.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class IntTextRef(private val receiver: DomePremiumHomeSettingViewModel) : (Int, @JvmSuppressWildcards String) -> Unit {
  override fun invoke(p1: Int, p2: String) {
    onIntText(p1, p2)
  }

  fun onIntText(p1: Int, p2: String) {
    receiver.onIntText(p1, p2)
  }
}
