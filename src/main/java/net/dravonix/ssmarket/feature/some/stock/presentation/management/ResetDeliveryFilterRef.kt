/*
 * Turns onClickDeliveryFilterReset on the bound activity into a no-argument callback. Each invoke
 * casts the stored receiver to the activity first.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetDeliveryFilterRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "onClickDeliveryFilterReset", "onClickDeliveryFilterReset()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).onClickDeliveryFilterReset()
    }
}
