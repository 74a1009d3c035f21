/*
 * Key provider for an indexed lazy list: it passes each index and the element at it to key and
 * returns the result.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

class QuickMenuPanelQuickMenuPanelGIUp_oLambdaLambdaInlinedItemsIndexedDefaultClosure8x7x1(
  private val key: (Int, Any?) -> Any,
  private val items: List<*>
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(index, items.get(index))
  }
}
