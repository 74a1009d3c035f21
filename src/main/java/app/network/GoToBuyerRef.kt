/*
 * Bound zero-argument function reference to goToBuyer. Its invoke puts the cast receiver in a
 * one-element argument array and hands it to OrderListWithStoreRoute.dispatch. The call takes four
 * RouteDispatchSeed.next() values, drawn left to right, and its own pair of fixed keys.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToBuyerRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0, boundReceiver, OrderListWithStoreRoute::class.java, "goToBuyer", "goToBuyer()V", 0
), Function0<Unit> {
    override operator fun invoke() {
        // Routed through the keyed static dispatcher.
        val args = arrayOf<Any?>(receiver as OrderListWithStoreRoute)
        OrderListWithStoreRoute.dispatch(
            RouteDispatchSeed.next(), RouteDispatchSeed.next(), RouteDispatchSeed.next(), 1879780983, -1879780976,
            args, RouteDispatchSeed.next()
        )
    }
}
