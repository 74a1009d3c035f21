/*
 * Bound zero-argument reference whose invoke calls the static OrderListWithStoreRoute.onRefresh on
 * the receiver, after casting it to the route type.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnRefreshRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0, boundReceiver, OrderListWithStoreRoute::class.java, "onRefresh", "onRefresh()V", 0
), Function0<Unit> {
    override operator fun invoke() {
        OrderListWithStoreRoute.onRefresh(receiver as OrderListWithStoreRoute)
    }
}
