/*
 * Forwards a no-argument callback to onAppliedFromDeliveryBottomSheet on the bound activity. It
 * uses the same target and signature as DeliveryBottomSheetAppliedRef.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeliveryFilterAppliedRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "onAppliedFromDeliveryBottomSheet", "onAppliedFromDeliveryBottomSheet()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).onAppliedFromDeliveryBottomSheet()
    }
}
