/*
 * One-argument callback that passes the captured trend fragment and the given value to the
 * fragment's static dispatch and returns the Unit result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public final class TrendUnitLambda implements Function1 {
    private SomeTrendFragment trendFragment;

    public TrendUnitLambda(SomeTrendFragment trendFragment) {
        this.trendFragment = trendFragment;
    }

    @Override
    public final Object invoke(Object link) {
        // The argument is not cast, so any object, including null, is packed into the array as
        // given.
        Object[] args = {trendFragment, link};
        int token1 = ConstantProvider.value();
        int token2 = ConstantProvider.value();
        int token3 = ConstantProvider.value();
        // The four value() calls happen in order token1, token2, token3, then the fifth argument;
        // token3 and token2 end up swapped in the last two slots.
        return (Unit) SomeTrendFragment.dispatch(99709733, token1, args, -99709724, ConstantProvider.value(), token3, token2);
    }
}
