/*
 * Exposes a bound DomeOrderListSinsangDeliveryViewModel's RemoteActionCompatParcelizer as a
 * no-argument function. Each invoke casts the receiver and calls it once.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel

internal class SinsangRemoteActionReference(obj: Any?) : FunctionReferenceImpl(
    0, obj, DomeOrderListSinsangDeliveryViewModel::class.java,
    "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer()V", 0
), () -> Unit {
    override fun invoke() {
        invokeTarget()
    }

    fun invokeTarget() {
        (receiver as DomeOrderListSinsangDeliveryViewModel).RemoteActionCompatParcelizer()
    }
}
