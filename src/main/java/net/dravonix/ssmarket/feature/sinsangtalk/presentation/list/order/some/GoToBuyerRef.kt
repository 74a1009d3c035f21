package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 * 호출은 fragment의 onBuyer로 전달됨.
 */
internal class GoToBuyerRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    SomeSinsangTalkChattableOrderListFragment::class.java,
    "goToBuyer",
    "goToBuyer()V",
    0
),
    () -> Any? {
    /**
     * Unlike the other references, goToBuyer is not called directly but routed through invokeByKey
     * with the fragment as its only argument.
     */
    override fun invoke() {
        (receiver as SomeSinsangTalkChattableOrderListFragment).onBuyer()
    }
}
