/*
 * Forwards each string it receives to the view model's onSubmitText, exposed as a (String) -> Unit
 * callback.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class SubmitTextRef(private val receiver: DomePremiumHomeSettingViewModel) : (@JvmSuppressWildcards String) -> Unit {
  override fun invoke(p1: String) {
    onSubmitText(p1)
  }

  fun onSubmitText(p1: String) {
    receiver.onSubmitText(p1)
  }
}
