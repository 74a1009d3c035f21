/*
 * Turns onAppliedFromDeliveryBottomSheet on the bound activity into a no-argument callback. The
 * reference records arity 0 and the signature ()V to match that method.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeliveryBottomSheetAppliedRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "onAppliedFromDeliveryBottomSheet", "onAppliedFromDeliveryBottomSheet()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).onAppliedFromDeliveryBottomSheet()
    }
}
