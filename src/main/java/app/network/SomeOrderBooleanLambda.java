/*
 * One-argument callback taking a Boolean. It packs the captured fragment and the unboxed flag into
 * an argument array and passes them, with keys from composeKey(), to
 * SomeSinsangTalkChattableOrderListFragment.composableLambda, casting the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderBooleanLambda implements Function1<Boolean,Unit> {
    private final SomeSinsangTalkChattableOrderListFragment fragment;
    
    public SomeOrderBooleanLambda(SomeSinsangTalkChattableOrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    public final Unit invoke(Boolean p0) {
        // A null Boolean makes booleanValue() throw NullPointerException before composableLambda
        // is reached.
        Object[] args = { this.fragment, p0.booleanValue() };
        // composeKey() is called four times per invocation; two results are held in locals and two
        // are read inline in the argument list.
        int key0 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        int key1 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        return (Unit) SomeSinsangTalkChattableOrderListFragment.composableLambda(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), 1882093128, key0, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), key1, -1882093118, args);
    }
}
