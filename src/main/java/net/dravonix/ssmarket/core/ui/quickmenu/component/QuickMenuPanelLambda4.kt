/*
 * Holds the list, sizing, shape, padding, modifier and click handler of one panel call. Each time
 * it is invoked with a composer and fresh flags, it replays them into restartQuickMenuPanel.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import net.dravonix.ssmarket.core.ui.quickmenu.uimodel.QuickMenuUiModel

import x.UiModelList

class QuickMenuPanelLambda4(
  private val items: UiModelList,
  private val itemImageSize: Float,
  private val itemImageShape: Shape,
  private val contentPadding: PaddingValues,
  private val nameHeight: Float,
  private val modifier: Modifier,
  private val onClick: (QuickMenuUiModel) -> Unit,
  private val changed: Int,
  private val defaults: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    restartQuickMenuPanel(items, itemImageSize, itemImageShape, contentPadding, nameHeight, modifier, onClick, changed, defaults, composer, changedFlags)
  }
}
