/*
 * Adapts a fragment's Compose content to a two-argument Kotlin function. The composer is cast to
 * Composer, the boxed Integer is unboxed, and both go to RecentInputFragment.Content with the
 * captured fragment.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeFunctionWrapper implements Function2 {
    private RecentInputFragment fragment;

    public ComposeFunctionWrapper(RecentInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A non-Integer second argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        return RecentInputFragment.Content(fragment, (Composer)composer, ((Integer)changed).intValue());
    }
}
