/*
 * Zero-argument callback that wraps the captured fragment in an argument array and passes it, with
 * keys from composeKey(), to SomeSinsangTalkChattableOrderListFragment.composableLambda, returning
 * the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderRetryLambda implements Function0<Unit> {
    private final SomeSinsangTalkChattableOrderListFragment fragment;
    
    public SomeOrderRetryLambda(SomeSinsangTalkChattableOrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    public final Unit invoke() {
        Object[] args = { this.fragment };
        // Four composeKey() values are drawn on every call: two into locals and two inline among
        // the fixed constants.
        int key0 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        int key1 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        return (Unit) SomeSinsangTalkChattableOrderListFragment.composableLambda(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), 1716841192, key0, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), key1, -1716841190, args);
    }
}
