/*
 * No-argument callback that calls the trade-goods fragment's static dispatch with an array holding
 * only the captured fragment.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsUnitLambda implements Function0 {
    private SomeHomePageTradeGoodsFragment fragment;

    public TradeGoodsUnitLambda(SomeHomePageTradeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = {fragment};
        int token1 = ConstantSource.value();
        int token2 = ConstantSource.value();
        // The result is cast to Unit, so dispatch returning anything else fails with
        // ClassCastException. value() runs four times: token1, token2, the third argument, then
        // the last.
        return (Unit) SomeHomePageTradeGoodsFragment.dispatch(args, 935891715, ConstantSource.value(), -935891714, token2, token1, ConstantSource.value());
    }
}
