/*
 * Runnable that calls the trend fragment's static dispatch with an array holding the captured
 * fragment and discards the result.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public final class TrendRunnable implements Runnable {
    private SomeTrendFragment trendFragment;

    public TrendRunnable(SomeTrendFragment trendFragment) {
        this.trendFragment = trendFragment;
    }

    @Override
    public final void run() {
        Object[] args = {trendFragment};
        int token1 = ConstantProvider.value();
        int token2 = ConstantProvider.value();
        int token3 = ConstantProvider.value();
        // value() is called for token1, token2 and token3, then for the fifth argument. token3 and
        // token2 fill the last two slots in reverse order of fetching.
        SomeTrendFragment.dispatch(1599140087, token1, args, -1599140085, ConstantProvider.value(), token3, token2);
    }
}
