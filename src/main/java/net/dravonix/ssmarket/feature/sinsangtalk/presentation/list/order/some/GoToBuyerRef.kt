/*
 * Bound zero-argument function reference that, when invoked, routes the receiver fragment through
 * the fragment's static invokeByKey dispatcher and returns Unit.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.`CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`

/**
 * Fragment를 수신 객체로 가지는 callable reference 역할의 wrapper class.
 * 호출은 fragment의 키 기반 dispatcher를 거침.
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
    override fun invoke() {
        // The receiver must be the fragment type or the cast throws ClassCastException, and it is
        // passed as the only element of args.
        val args = arrayOf<Any?>(receiver as SomeSinsangTalkChattableOrderListFragment)
        // As in ConnectionStateEmitter, the four nextKey calls run in a fixed order: firstKey,
        // secondKey, then the first and fourth arguments.
        val firstKey = `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey()
        val secondKey = `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey()
        SomeSinsangTalkChattableOrderListFragment.invokeByKey(
            `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey(),
            923847776,
            firstKey,
            `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey(),
            secondKey,
            -923847767,
            args
        )
    }
}
