/*
 * Composable slot adapter that captures a DomeHomeFragment and two State objects. When invoked
 * with a Composer and an Integer change mask, it hands all of them to
 * DomeHomeFragment.HomeSection.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

public final class FragmentStateLambda implements Function2 {
    private final DomeHomeFragment fragment;
    private final State firstState;
    private final State secondState;

    public FragmentStateLambda(DomeHomeFragment domeHomeFragment, State state, State state2) {
        this.fragment = domeHomeFragment;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // The State objects themselves are passed on, not their values, so nothing is read from
        // them here.
        return DomeHomeFragment.HomeSection(this.fragment, this.firstState, this.secondState, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
