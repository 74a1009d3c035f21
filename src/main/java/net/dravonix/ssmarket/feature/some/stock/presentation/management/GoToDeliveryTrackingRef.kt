/*
 * Forwards a String to goToDeliveryTracking on the bound activity. This is the same method the
 * delivery-tracking event collector calls with an event's payload.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToDeliveryTrackingRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStockManagementActivity::class.java, "goToDeliveryTracking", "goToDeliveryTracking(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as SomeStockManagementActivity).goToDeliveryTracking(p1)
    }
}
