/*
 * Single-argument callback that ignores its value and returns
 * DomeOrderDetailSSDFragment.readBinder for the captured fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ReadBinderInvoker implements Function1 {
    private DomeOrderDetailSSDFragment fragment;

    public ReadBinderInvoker(DomeOrderDetailSSDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DomeOrderDetailSSDFragment fragment = this.fragment;
        // The cast to Void succeeds only for null; any other argument throws ClassCastException.
        Void input = (Void) value;
        return DomeOrderDetailSSDFragment.readBinder(fragment);
    }
}
