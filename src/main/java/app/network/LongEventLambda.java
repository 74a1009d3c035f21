/*
 * Turns a one-argument callback into a call to OrderDetailSsdFragment.onLongEvent for the stored
 * fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongEventLambda implements Function1 {
    private OrderDetailSsdFragment fragment;

    public LongEventLambda(OrderDetailSsdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param1) {
        // Unboxing throws if the argument is null or is not a Long.
        return OrderDetailSsdFragment.onLongEvent(this.fragment, ((Long)param1).longValue());
    }
}
