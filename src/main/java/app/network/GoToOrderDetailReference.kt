/*
 * Adapts a bound SinsangDeliveryFragment's goToOrderDetail into a (Long) -> Unit that passes the
 * order id straight through.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToOrderDetailReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, SinsangDeliveryFragment::class.java, "goToOrderDetail", "goToOrderDetail(J)V", 0
), (Long) -> Unit {
    override fun invoke(orderId: Long) {
        invokeTarget(orderId)
    }

    fun invokeTarget(orderId: Long) {
        (receiver as SinsangDeliveryFragment).goToOrderDetail(orderId)
    }
}
