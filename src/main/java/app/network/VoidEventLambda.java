/*
 * A Function1 that ignores its argument and returns whatever
 * OrderDetailSsdFragment.handleEmptyEvent returns for the stored fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class VoidEventLambda implements Function1 {


    private OrderDetailSsdFragment fragment;

    public VoidEventLambda(OrderDetailSsdFragment frag) {
        this.fragment = frag;
    }

    @Override
    public Object invoke(Object p1) {
        return OrderDetailSsdFragment.handleEmptyEvent(fragment);
    }
}
