/*
 * Wraps a bound DomeOrderListSinsangDeliveryViewModel's write as a () -> Unit. Invoking it casts
 * the receiver, which throws for any other type.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel

internal class WriteReference(obj: Any?) : FunctionReferenceImpl(
    0, obj, DomeOrderListSinsangDeliveryViewModel::class.java, "write", "write()V", 0
), () -> Unit {
    override fun invoke() {
        invokeTarget()
    }

    fun invokeTarget() {
        (receiver as DomeOrderListSinsangDeliveryViewModel).write()
    }
}
