package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

// Maps a lazy list index to the key of the item at that index.
class FilterBottomSheetFilterBottomSheetLambdaInlinedItemsDefaultClosure0x3x0x0x0x2(
    val key: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException if index is outside items, so items must match the count
     * the list was given.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
