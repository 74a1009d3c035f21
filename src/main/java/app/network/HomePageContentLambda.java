/*
 * Content function bound to one SomeHomePageDetailsFragment. Each invoke passes the composer and
 * changed flags to the fragment class's static composeContent and returns what it returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsFragment;

public final class HomePageContentLambda implements Function2 {
    private SomeHomePageDetailsFragment fragment;

    public HomePageContentLambda(SomeHomePageDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument has to be a non-null Integer, or the cast or unboxing throws.
        return SomeHomePageDetailsFragment.composeContent(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
