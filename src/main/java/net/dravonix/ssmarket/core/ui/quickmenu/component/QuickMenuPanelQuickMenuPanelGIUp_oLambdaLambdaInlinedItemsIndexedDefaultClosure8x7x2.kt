/*
 * Content-type provider for the lazy list that returns null for every index.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

class QuickMenuPanelQuickMenuPanelGIUp_oLambdaLambdaInlinedItemsIndexedDefaultClosure8x7x2(
  private val items: List<*>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // The element is still read, so an out-of-range index throws before null is returned.
    items.get(index)
    // Items carry no content type.
    return null
  }
}
