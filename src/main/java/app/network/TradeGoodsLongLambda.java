/*
 * Long callback that passes the captured fragment and the given value to the fragment's static
 * dispatch and returns its Unit result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsLongLambda implements Function1 {
    private SomeHomePageTradeGoodsFragment fragment;

    public TradeGoodsLongLambda(SomeHomePageTradeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object id) {
        // Cast only, with no unboxing, so a null value reaches dispatch inside the array and does
        // not fail here.
        Long l = (Long) id;
        Object[] args = {fragment, l};
        int token1 = ConstantSource.value();
        int token2 = ConstantSource.value();
        // token1 and token2 are fetched first but passed in swapped positions; the two inline
        // value() calls run after them, left to right.
        return (Unit) SomeHomePageTradeGoodsFragment.dispatch(args, 84402652, ConstantSource.value(), -84402648, token2, token1, ConstantSource.value());
    }
}
