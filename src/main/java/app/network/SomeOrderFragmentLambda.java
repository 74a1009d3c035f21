/*
 * Zero-argument callback that wraps the captured fragment in a one-element array and routes it,
 * with keys from composeKey(), to SomeSinsangTalkChattableOrderListFragment.composableLambda,
 * returning Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderFragmentLambda implements Function0<Unit> {
    private final SomeSinsangTalkChattableOrderListFragment fragment;
    
    public SomeOrderFragmentLambda(SomeSinsangTalkChattableOrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    public final Unit invoke() {
        Object[] args = { this.fragment };
        // Each invocation draws four fresh composeKey() values; two are kept in locals and two are
        // read inline, placed around the fixed constants in the argument list.
        int key0 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        int key1 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        return (Unit) SomeSinsangTalkChattableOrderListFragment.composableLambda(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), 1499118070, key0, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), key1, -1499118063, args);
    }
}
