/*
 * Restart lambda that replays the captured changed value into restartQuickMenuPanelPreview, along
 * with the composer and flags of each call.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import androidx.compose.runtime.Composer

class QuickMenuPanelLambda1(
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    restartQuickMenuPanelPreview(changed, composer, changedFlags)
  }
}
