/*
 * Adapts a bound DomeOrderListSinsangDeliveryViewModel's asInterface into a one-argument function
 * that takes a ListState2.PaymentType.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel

internal class SinsangItemReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, DomeOrderListSinsangDeliveryViewModel::class.java, "asInterface", "asInterface(Lx/dUh\$d;)V", 0
), (ListState2.PaymentType) -> Unit {
    override fun invoke(paymentType: ListState2.PaymentType) {
        invokeTarget(paymentType)
    }

    /**
     * The payment type is forwarded unchanged, and a receiver of another type fails the cast.
     */
    fun invokeTarget(paymentType: ListState2.PaymentType) {
        (receiver as DomeOrderListSinsangDeliveryViewModel).asInterface(paymentType)
    }
}
