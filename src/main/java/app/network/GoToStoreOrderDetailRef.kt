/*
 * Bound one-argument reference whose invoke forwards the Int it receives, with the receiver cast
 * to OrderListWithStoreRoute, to the static goToStoreOrderDetail.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToStoreOrderDetailRef(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, OrderListWithStoreRoute::class.java, "goToStoreOrderDetail", "goToStoreOrderDetail(I)V", 0
), Function1<Int, Unit> {
    override operator fun invoke(i: Int) {
        OrderListWithStoreRoute.goToStoreOrderDetail(receiver as OrderListWithStoreRoute, i)
    }
}
