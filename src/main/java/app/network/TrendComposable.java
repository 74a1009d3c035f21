/*
 * Compose content function that renders the trend fragment through its static composeContent with
 * the given Composer and changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public final class TrendComposable implements Function2 {
    private SomeTrendFragment fragment;

    public TrendComposable(SomeTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeTrendFragment.composeContent(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
