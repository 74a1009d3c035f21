/*
 * Adapts the view model's onText into a (String) -> Unit callback, passing each string through
 * unchanged.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class TextRef(
  private val receiver: DomePremiumHomeSettingViewModel,
) : (@JvmSuppressWildcards String) -> Unit {
  override fun invoke(p1: String) {
    onText(p1)
  }

  fun onText(p1: String) {
    receiver.onText(p1)
  }
}
