/*
 * Supplier of a FragmentActionResult. It packs the captured fragment into an argument array, calls
 * SomeSinsangTalkChattableOrderListFragment.composableLambda with keys from composeKey(), and
 * casts the returned object to FragmentActionResult.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderFragmentResultLambda implements Function0<FragmentActionResult> {
    private final SomeSinsangTalkChattableOrderListFragment fragment;
    
    public SomeOrderFragmentResultLambda(SomeSinsangTalkChattableOrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    public final FragmentActionResult invoke() {
        Object[] args = { this.fragment };
        int key0 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        int key1 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        // Unlike the sibling callbacks that return Unit, this one casts the result to
        // FragmentActionResult, so composableLambda must hand back that type or null for this key
        // set.
        return (FragmentActionResult) SomeSinsangTalkChattableOrderListFragment.composableLambda(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), -204053848, key0, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), key1, 204053849, args);
    }
}
