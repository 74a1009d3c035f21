/*
 * Exposes a bound DomeOrderListSinsangDeliveryViewModel's onConnectionSuspended as a no-argument
 * function, so callers can hold it as a plain () -> Unit.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel

internal class ConnectionSuspendedReference(obj: Any?) : FunctionReferenceImpl(
    0, obj, DomeOrderListSinsangDeliveryViewModel::class.java, "onConnectionSuspended", "onConnectionSuspended()V", 0
), () -> Unit {
    override fun invoke() {
        invokeTarget()
    }

    /**
     * The receiver must be that view model, because any other type throws ClassCastException here.
     */
    fun invokeTarget() {
        (receiver as DomeOrderListSinsangDeliveryViewModel).onConnectionSuspended()
    }
}
