/*
 * Bound one-argument function reference that passes an Int to the fragment's onOrderDetail method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 */
internal class GoToStoreOrderDetailRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    SomeSinsangTalkChattableOrderListFragment::class.java,
    "goToStoreOrderDetail",
    "goToStoreOrderDetail(I)V",
    0
),
    (Int) -> Any? {
    /**
     * The Int is passed through unchanged, and onOrderDetail's result is returned as Any?.
     */
    override fun invoke(p1: Int) = (receiver as SomeSinsangTalkChattableOrderListFragment).onOrderDetail(p1)
}
