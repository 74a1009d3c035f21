/*
 * Wraps an OnBackPressedDispatcher as a no-argument function, so a caller can trigger back
 * handling without holding the dispatcher.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import androidx.activity.OnBackPressedDispatcher

internal class SomeBackPressedRef(
  private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit {
  override fun invoke() {
    dispatcher.onBackPressed()
  }
}
