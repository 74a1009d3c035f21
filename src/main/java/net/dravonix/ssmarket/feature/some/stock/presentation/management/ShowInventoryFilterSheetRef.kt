/*
 * Exposes showInventoryFilterBottomSheet on the bound activity as a () -> Unit callback, so
 * another component can trigger it without holding the activity type.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowInventoryFilterSheetRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "showInventoryFilterBottomSheet", "showInventoryFilterBottomSheet()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).showInventoryFilterBottomSheet()
    }
}
