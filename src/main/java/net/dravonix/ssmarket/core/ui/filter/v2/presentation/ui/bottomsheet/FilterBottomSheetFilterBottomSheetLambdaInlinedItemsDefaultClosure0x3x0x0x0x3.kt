package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

// Maps a lazy list index to the content type of the item at that index.
class FilterBottomSheetFilterBottomSheetLambdaInlinedItemsDefaultClosure0x3x0x0x0x3(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {

    /**
     * Same index rule as the key lookup: index must be within the bounds of items.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
