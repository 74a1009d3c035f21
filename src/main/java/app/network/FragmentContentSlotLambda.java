/*
 * Composable slot adapter that holds one DomeHomeFragment. When invoked with a Composer and an
 * Integer change mask, it passes the fragment and both values to DomeHomeFragment.HomeFooter and
 * returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

public final class FragmentContentSlotLambda implements Function2 {
    private final DomeHomeFragment fragment;

    public FragmentContentSlotLambda(DomeHomeFragment domeHomeFragment) {
        this.fragment = domeHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        return DomeHomeFragment.HomeFooter(this.fragment, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
