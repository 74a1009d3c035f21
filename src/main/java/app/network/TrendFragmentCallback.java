/*
 * Single-method callback that receives a trend fragment instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public interface TrendFragmentCallback {
    void bind(SomeTrendFragment trendFragment);
}
