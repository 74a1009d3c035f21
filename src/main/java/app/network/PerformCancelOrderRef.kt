/*
 * Bound one-argument reference to performCancelOrder. Its invoke builds a two-element array
 * holding the route (cast from the receiver) and then the list item. It passes the array to
 * OrderListWithStoreRoute.dispatch with four RouteDispatchSeed values drawn left to right and two
 * fixed keys.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PerformCancelOrderRef(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, OrderListWithStoreRoute::class.java, "performCancelOrder",
    "performCancelOrder(Lnet/dravonix/ssmarket/core/ui/storeorderlist/some/uimodel/SomeStoreOrderListItemUiModel;)V", 0
), Function1<SomeStoreOrderListItemUiModel, Unit> {
    override operator fun invoke(someStoreOrderListItemUiModel: SomeStoreOrderListItemUiModel) {
        // Routed through the keyed static dispatcher.
        val args = arrayOf<Any?>(receiver as OrderListWithStoreRoute, someStoreOrderListItemUiModel)
        OrderListWithStoreRoute.dispatch(
            RouteDispatchSeed.next(), RouteDispatchSeed.next(), RouteDispatchSeed.next(), -210509362, 210509365,
            args, RouteDispatchSeed.next()
        )
    }
}
