package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component

// Maps an item index to the key computed for the item at that index.
class BottomBarBottomBarLambdaInlinedItemsDefaultClosure0x0x1(
    val key: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {
  /**
   * Throws if the index is outside the items list, and the key function runs again on every call.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}
