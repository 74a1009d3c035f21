/*
 * Boolean callback that packs the captured fragment and the flag into an argument array and hands
 * them to the fragment's static dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsBooleanLambda implements Function1 {
    private SomeHomePageTradeGoodsFragment fragment;

    public TradeGoodsBooleanLambda(SomeHomePageTradeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object enabled) {
        // Unboxing throws NullPointerException for a null argument; the value is boxed again when
        // the array is built.
        boolean bl = ((Boolean) enabled).booleanValue();
        Object[] args = {fragment, bl};
        int token1 = ConstantSource.value();
        int token2 = ConstantSource.value();
        // Arguments are evaluated left to right, so value() is called for token1, then token2,
        // then the third argument, then the last. token2 goes before token1, so reordering these
        // lines changes which result lands where.
        return (Unit) SomeHomePageTradeGoodsFragment.dispatch(args, -478892142, ConstantSource.value(), 478892148, token2, token1, ConstantSource.value());
    }
}
