package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component

// Maps a list index to the key of the item at that index.
class DeliveryTrackingBottomSheetDeliveryTrackingBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x2(
    private val key: Function1<Any, Any?>,
    private val items: kotlin.collections.List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The key function gets the item at the index, not the index itself. Keys must stay unique
        // across the list.
        return key(items.get(index))
    }
}
