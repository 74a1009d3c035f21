/*
 * Single-argument callback that ignores its value and returns
 * DomeOrderDetailSSDFragment.handleCallback for the fragment captured at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OnTransactInvoker implements Function1 {
    private DomeOrderDetailSSDFragment fragment;

    public OnTransactInvoker(DomeOrderDetailSSDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DomeOrderDetailSSDFragment fragment = this.fragment;
        // Only null passes the cast to Void; any other value throws ClassCastException.
        Void input = (Void) value;
        return DomeOrderDetailSSDFragment.handleCallback(fragment);
    }
}
