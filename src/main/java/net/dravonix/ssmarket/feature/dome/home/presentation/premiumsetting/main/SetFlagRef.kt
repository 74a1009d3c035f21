/*
 * Adapts the view model's setFlag into a (Boolean) -> Unit callback that passes each argument
 * straight through.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class SetFlagRef(private val receiver: DomePremiumHomeSettingViewModel) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    setFlag(p1)
  }

  fun setFlag(p1: Boolean) {
    receiver.setFlag(p1)
  }
}
