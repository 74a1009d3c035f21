/*
 * Bound zero-argument function reference that calls the fragment's onRefresh each time it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 */
internal class OnRefreshRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    SomeSinsangTalkChattableOrderListFragment::class.java,
    "onRefresh",
    "onRefresh()V",
    0
),
    () -> Any? {
    /**
     * Casts the receiver on every call, so a receiver that is not the fragment throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as SomeSinsangTalkChattableOrderListFragment).onRefresh()
}
