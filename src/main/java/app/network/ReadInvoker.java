/*
 * Single-argument callback that ignores its value and returns DomeOrderDetailSSDFragment.readData
 * for the captured fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ReadInvoker implements Function1 {
    private DomeOrderDetailSSDFragment fragment;

    public ReadInvoker(DomeOrderDetailSSDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DomeOrderDetailSSDFragment fragment = this.fragment;
        // Casting to Void accepts only null; any other value throws ClassCastException.
        Void input = (Void) value;
        return DomeOrderDetailSSDFragment.readData(fragment);
    }
}
