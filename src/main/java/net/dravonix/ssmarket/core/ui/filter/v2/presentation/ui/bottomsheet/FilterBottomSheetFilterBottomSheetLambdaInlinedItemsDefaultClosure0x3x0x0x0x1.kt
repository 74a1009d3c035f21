package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

// Default content type for lazy list items: none.
object FilterBottomSheetFilterBottomSheetLambdaInlinedItemsDefaultClosure0x3x0x0x0x1 : (Any?) -> Any? {

    /**
     * Returning null for every item puts all items under one shared content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
