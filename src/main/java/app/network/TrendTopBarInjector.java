/*
 * Field injector for the trend fragment; its static method sets the fragment's
 * topBarScrollDelegate field directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public final class TrendTopBarInjector implements Injector<SomeTrendFragment> {
    /**
     * Assigns without checks, so a null delegate is stored as null, and a second call replaces the
     * first value.
     */
    public static void injectTopBarScrollDelegate(SomeTrendFragment trendFragment,
                                                  TopBarScrollDelegate topBarScrollDelegate) {
        trendFragment.topBarScrollDelegate = topBarScrollDelegate;
    }
}
