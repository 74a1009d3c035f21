/*
 * Exposes the activity's openPhotoPicker as a no-argument callback, forwarding each call directly
 * to it.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

internal class PhotoPickerRef(private val receiver: DomePremiumHomeSettingActivity) : () -> Unit {
  override fun invoke() {
    openPhotoPicker()
  }

  fun openPhotoPicker() {
    receiver.openPhotoPicker()
  }
}
