/*
 * Compose content lambda that forwards a Composer and an int to DomeMyTradeListFragment.Content
 * for the stored fragment.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    private DomeMyTradeListFragment fragment;

    public ComposableContentLambda2(DomeMyTradeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A non-Integer arg2 throws ClassCastException.
        return DomeMyTradeListFragment.Content(fragment, (Composer) arg1, ((Integer) arg2).intValue());
    }
}
