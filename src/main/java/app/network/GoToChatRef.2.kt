/*
 * Bound one-argument function reference to goToChat. Its invoke casts the bound receiver to
 * OrderListWithStoreRoute and calls the static goToChat with that receiver and the given list
 * item. A receiver of any other type fails the cast.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class GoToChatRef(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, OrderListWithStoreRoute::class.java, "goToChat",
    "goToChat(Lnet/dravonix/ssmarket/core/ui/storeorderlist/some/uimodel/SomeStoreOrderListItemUiModel;)V", 0
), Function1<SomeStoreOrderListItemUiModel, Unit> {
    override operator fun invoke(someStoreOrderListItemUiModel: SomeStoreOrderListItemUiModel) {
        OrderListWithStoreRoute.goToChat(receiver as OrderListWithStoreRoute, someStoreOrderListItemUiModel)
    }
}
