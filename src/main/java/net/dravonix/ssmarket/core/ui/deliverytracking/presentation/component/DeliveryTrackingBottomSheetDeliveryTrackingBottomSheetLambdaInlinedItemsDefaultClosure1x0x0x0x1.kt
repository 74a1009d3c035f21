package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component

// Default content type for the invoice list items: always null.
object DeliveryTrackingBottomSheetDeliveryTrackingBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
