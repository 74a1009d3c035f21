/*
 * Forwards a no-argument callback to onAppliedFromInventoryBottomSheet on the bound activity. It
 * uses the same target and signature as InventoryBottomSheetAppliedRef.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InventoryFilterAppliedRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "onAppliedFromInventoryBottomSheet", "onAppliedFromInventoryBottomSheet()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).onAppliedFromInventoryBottomSheet()
    }
}
