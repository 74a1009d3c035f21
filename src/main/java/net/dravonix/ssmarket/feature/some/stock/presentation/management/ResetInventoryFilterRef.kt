/*
 * Turns onClickInventoryFilterReset on the bound activity into a no-argument callback. Each invoke
 * casts the stored receiver to the activity first.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetInventoryFilterRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "onClickInventoryFilterReset", "onClickInventoryFilterReset()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).onClickInventoryFilterReset()
    }
}
