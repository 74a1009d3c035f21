/*
 * Content function bound to one SomeHomeDomePickSubFragment. Each invoke passes the composer and
 * the changed flags to the fragment class's static composeContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment;

public final class DomePickContentLambda implements Function2 {
    private SomeHomeDomePickSubFragment fragment;

    public DomePickContentLambda(SomeHomeDomePickSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer. Any other type throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        return SomeHomeDomePickSubFragment.composeContent(fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
