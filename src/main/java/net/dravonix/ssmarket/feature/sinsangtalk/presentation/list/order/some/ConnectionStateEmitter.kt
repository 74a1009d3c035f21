/*
 * Reacts to tab position values by handing the fragment to its static invokeByKey dispatcher, but
 * only for the value 1 on a chattable tab.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.`CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`

/**
 * When the state becomes 1 while the fragment reports connected, runs a call
 * through the fragment's key dispatcher.
 */
internal class ConnectionStateEmitter(
    private val fragment: SomeSinsangTalkChattableOrderListFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The value 1 on a non-chattable tab, or any other value, does nothing.
        if (fragment.isChattableTab() && value == 1) {
            val args = arrayOf<Any?>(fragment)
            // nextKey runs four times in a fixed order: firstKey, secondKey, then the first and
            // fourth arguments, since Kotlin evaluates arguments left to right; reordering these
            // calls moves results between slots.
            val firstKey = `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey()
            val secondKey = `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey()
            SomeSinsangTalkChattableOrderListFragment.invokeByKey(
                `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey(),
                1331463814,
                firstKey,
                `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0`.nextKey(),
                secondKey,
                -1331463811,
                args
            )
        }
    }

}
