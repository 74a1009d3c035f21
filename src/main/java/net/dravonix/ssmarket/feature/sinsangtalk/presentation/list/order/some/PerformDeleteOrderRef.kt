/*
 * Bound one-argument function reference that hands an order list item to the fragment's onDelete
 * method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 */
internal class PerformDeleteOrderRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    SomeSinsangTalkChattableOrderListFragment::class.java,
    "performDeleteOrder",
    "performDeleteOrder(Lnet/dravonix/ssmarket/core/ui/storeorderlist/some/uimodel/SomeStoreOrderListItemUiModel;)V",
    0
),
    (SomeStoreOrderListItemUiModel) -> Any? {
    /**
     * The item reaches onDelete as given, onDelete's result is returned as Any?, and a receiver
     * that is not the fragment throws ClassCastException.
     */
    override fun invoke(p1: SomeStoreOrderListItemUiModel) =
        (receiver as SomeSinsangTalkChattableOrderListFragment).onDelete(p1)
}
