/*
 * Composable slot adapter that holds one DomeHomeFragment. When invoked with a Composer and an
 * Integer change mask, it passes the fragment and both values to DomeHomeFragment.HomeContent and
 * returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

public final class FragmentHomeContentLambda implements Function2 {
    private final DomeHomeFragment fragment;

    public FragmentHomeContentLambda(DomeHomeFragment domeHomeFragment) {
        this.fragment = domeHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        return DomeHomeFragment.HomeContent(this.fragment, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
