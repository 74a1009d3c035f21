/*
 * Bound one-argument function reference to the fragment that forwards an order list item to its
 * onChat method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 */
internal class GoToChatRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    SomeSinsangTalkChattableOrderListFragment::class.java,
    "goToChat",
    "goToChat(Lnet/dravonix/ssmarket/core/ui/storeorderlist/some/uimodel/SomeStoreOrderListItemUiModel;)V",
    0
),
    (SomeStoreOrderListItemUiModel) -> Any? {
    /**
     * Arity 1 above matches this parameter; onChat's result comes back as Any?, and a receiver of
     * another type throws ClassCastException.
     */
    override fun invoke(p1: SomeStoreOrderListItemUiModel) =
        (receiver as SomeSinsangTalkChattableOrderListFragment).onChat(p1)
}
