/*
 * Bound one-argument reference that forwards a list item, together with the receiver cast to
 * OrderListWithStoreRoute, to the static performDeleteOrder. Unlike the cancel reference, this
 * call goes straight to the named method rather than through dispatch.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PerformDeleteOrderRef(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, OrderListWithStoreRoute::class.java, "performDeleteOrder",
    "performDeleteOrder(Lnet/dravonix/ssmarket/core/ui/storeorderlist/some/uimodel/SomeStoreOrderListItemUiModel;)V", 0
), Function1<SomeStoreOrderListItemUiModel, Unit> {
    override operator fun invoke(someStoreOrderListItemUiModel: SomeStoreOrderListItemUiModel) {
        OrderListWithStoreRoute.performDeleteOrder(receiver as OrderListWithStoreRoute, someStoreOrderListItemUiModel)
    }
}
