/*
 * Compose restart callback for the order list fragment. It bundles the captured fragment, its key
 * and the current Composer into an argument array and sends them, with keys from composeKey(), to
 * SomeSinsangTalkChattableOrderListFragment.composableLambda.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderChangedLambda implements Function2<Composer,Integer,Unit> {
    private final SomeSinsangTalkChattableOrderListFragment fragment;
    
    private final int key;
    
    public SomeOrderChangedLambda(SomeSinsangTalkChattableOrderListFragment fragment, int key) {
        this.fragment = fragment;
        this.key = key;
    }
    
    public final Unit invoke(Composer composer, Integer changed) {
        // The int key is autoboxed into the array; only fragment, key and composer reach
        // composableLambda, not the changed value.
        Object[] args = { this.fragment, this.key, composer };
        int key0 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        int key1 = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey();
        // The result is cast to Unit, so composableLambda must return Unit or null here, or the
        // cast throws ClassCastException.
        return (Unit) SomeSinsangTalkChattableOrderListFragment.composableLambda(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), 1791438656, key0, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.composeKey(), key1, -1791438656, args);
    }
}
