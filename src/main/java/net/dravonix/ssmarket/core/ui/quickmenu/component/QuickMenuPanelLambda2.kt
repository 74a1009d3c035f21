/*
 * Captures every argument of one item call, so that invoke can hand them unchanged to
 * restartQuickMenuPanelItem together with the composer and the flags of the new pass.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class QuickMenuPanelLambda2(
  private val isLottie: Boolean,
  private val iconUrl: String,
  private val imageSize: Float,
  private val imageShape: Shape,
  private val name: String,
  private val nameHeight: Float,
  private val modifier: Modifier,
  private val onClick: () -> Unit,
  private val changed: Int,
  private val defaults: Int
) : (Composer, Int) -> Unit {
  /**
   * The changed and defaults values are fixed when the lambda is built. Only the composer and
   * changedFlags differ between invocations.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
    restartQuickMenuPanelItem(isLottie, iconUrl, imageSize, imageShape, name, nameHeight, modifier, onClick, changed, defaults, composer, changedFlags)
  }
}
