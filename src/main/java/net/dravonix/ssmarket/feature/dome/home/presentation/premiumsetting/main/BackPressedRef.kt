/*
 * Wraps an OnBackPressedDispatcher as a no-argument callback, so each invocation asks the
 * dispatcher to handle one back press.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import androidx.activity.OnBackPressedDispatcher

internal class BackPressedRef(private val receiver: OnBackPressedDispatcher) : () -> Unit {
  override fun invoke() {
    onBackPressed()
  }

  fun onBackPressed() {
    receiver.onBackPressed()
  }
}
