/*
 * Supplies a FrameTimeSource on demand. It passes the held SomeHomeFragment to
 * SomeHomeFragment.dispatch and casts the result; the fragment is the only captured value.
 */
package app.network;

import com.beust.klaxon.KlaxonException;

import kotlin.jvm.functions.Function0;

public final class HostProviderLambda implements Function0 {
    private SomeHomeFragment fragment;

    public HostProviderLambda(SomeHomeFragment someHomeFragment) {
        this.fragment = someHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (FrameTimeSource) SomeHomeFragment.dispatch(KlaxonException.onTransact(), -1914125476, KlaxonException.onTransact(), new Object[]{this.fragment}, KlaxonException.onTransact(), 1914125478, KlaxonException.onTransact());
    }
}
