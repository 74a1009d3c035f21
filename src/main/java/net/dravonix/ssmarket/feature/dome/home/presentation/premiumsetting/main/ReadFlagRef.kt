/*
 * Exposes the view model's readFlag as a () -> Boolean, returning its result unchanged on every
 * call.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class ReadFlagRef(private val receiver: DomePremiumHomeSettingViewModel) : () -> Boolean {
  override fun invoke() = read()

  fun read(): Boolean {
    return receiver.readFlag()
  }
}
