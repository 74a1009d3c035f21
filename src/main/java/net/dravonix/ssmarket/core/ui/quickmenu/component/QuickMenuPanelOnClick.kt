/*
 * Binds one QuickMenuUiModel to a shared callback, so a no-argument click handler can still report
 * which menu was tapped.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import net.dravonix.ssmarket.core.ui.quickmenu.uimodel.QuickMenuUiModel

internal class QuickMenuPanelOnClick internal constructor(
  onClick: (QuickMenuUiModel) -> Unit,
  menu: QuickMenuUiModel
) : Function0<Unit> {
  private val onClick: (QuickMenuUiModel) -> Unit

  private val menu: QuickMenuUiModel

  override fun invoke() {
    invokeOnClick()
  }

  public fun invokeOnClick() {
    onClick(menu)
  }

  init {
    this.onClick = onClick
    this.menu = menu
  }
}
