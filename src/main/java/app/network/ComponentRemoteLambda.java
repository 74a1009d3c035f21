/*
 * Wraps a BaseFragment2 as a two-argument composable lambda that forwards the Composer and the
 * unboxed Integer to the static fragmentOverlay method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComponentRemoteLambda implements Function2 {
    private BaseFragment2 fragment;

    public ComponentRemoteLambda(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException when it is unboxed, so callers must
        // always pass an Integer.
        return BaseFragment2.fragmentOverlay(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
