/*
 * Bound zero-argument function reference to fetch on an OrderListWithStoreRoute. Invoking it wraps
 * the receiver in a one-element array and passes it to the route's static dispatch, along with
 * four successive RouteDispatchSeed values and two fixed integer keys.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchOrdersRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0, boundReceiver, OrderListWithStoreRoute::class.java, "fetch", "fetch()V", 0
), Function0<Unit> {
    override operator fun invoke() {
        // Routed through the keyed static dispatcher.
        val args = arrayOf<Any?>(receiver as OrderListWithStoreRoute)
        OrderListWithStoreRoute.dispatch(
            RouteDispatchSeed.next(), RouteDispatchSeed.next(), RouteDispatchSeed.next(), -1335504622, 1335504622,
            args, RouteDispatchSeed.next()
        )
    }
}
