/*
 * Bound function reference to the fragment that, when invoked, calls its fetchOrders and returns
 * that result as Any?.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 */
internal class FetchRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    SomeSinsangTalkChattableOrderListFragment::class.java,
    "fetch",
    "fetch()V",
    0
),
    () -> Any? {
    /**
     * Throws ClassCastException if the receiver is not this fragment type.
     */
    override fun invoke() = (receiver as SomeSinsangTalkChattableOrderListFragment).fetchOrders()
}
