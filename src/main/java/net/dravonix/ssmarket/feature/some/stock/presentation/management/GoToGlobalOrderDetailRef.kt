/*
 * Exposes goToGlobalOrderDetail as a (Long) -> Unit callback. The long value is passed to the
 * bound activity as is, matching signature (J)V.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToGlobalOrderDetailRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStockManagementActivity::class.java, "goToGlobalOrderDetail", "goToGlobalOrderDetail(J)V", 0),
    Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        (receiver as SomeStockManagementActivity).goToGlobalOrderDetail(p1)
    }
}
