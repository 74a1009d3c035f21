/*
 * Restart lambda that forwards the captured changed value, the composer and the per-call flags to
 * restartQuickMenuPanelItemPreview.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import androidx.compose.runtime.Composer

class QuickMenuPanelLambda6(
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    restartQuickMenuPanelItemPreview(changed, composer, changedFlags)
  }
}
