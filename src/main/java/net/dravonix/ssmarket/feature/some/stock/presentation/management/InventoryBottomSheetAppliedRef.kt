/*
 * Exposes onAppliedFromInventoryBottomSheet on the bound activity as a () -> Unit callback. The
 * reference records arity 0 and signature ()V.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InventoryBottomSheetAppliedRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "onAppliedFromInventoryBottomSheet", "onAppliedFromInventoryBottomSheet()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).onAppliedFromInventoryBottomSheet()
    }
}
