/*
 * Compose content lambda bound to one DomeHomeFragment. Each call casts the composer, unboxes the
 * Integer changed flags (throwing on null) and returns whatever the fragment's static content
 * method returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

/**
 * FragmentContentLambda - Compose Lambda that calls DomeHomeFragment.content.
 */
public final class FragmentContentLambda implements Function2 {
    private DomeHomeFragment fragment;

    public FragmentContentLambda(DomeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeFragment.content(
                fragment,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
