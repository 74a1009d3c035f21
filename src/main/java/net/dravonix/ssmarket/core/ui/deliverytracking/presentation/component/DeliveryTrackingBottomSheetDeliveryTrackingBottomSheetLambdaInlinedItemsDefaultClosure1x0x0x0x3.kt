package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component

// Maps a list index to the content type of the item at that index.
class DeliveryTrackingBottomSheetDeliveryTrackingBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x3(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The content-type function gets the item, not the index. Equal content types let the lazy
        // list reuse row compositions.
        return contentType(items.get(index))
    }
}
