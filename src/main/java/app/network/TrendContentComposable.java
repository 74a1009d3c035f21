/*
 * Compose function that delegates the trend fragment's section drawing to the static
 * composeSection, passing the Composer and changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public final class TrendContentComposable implements Function2 {
    private SomeTrendFragment fragment;

    public TrendContentComposable(SomeTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeTrendFragment.composeSection(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
