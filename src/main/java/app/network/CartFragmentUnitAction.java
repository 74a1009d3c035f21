/*
 * Turns a fragment and unit id into a no-argument function that forwards them, boxed in an array,
 * to the fragment's static dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;

public final class CartFragmentUnitAction implements Function0 {
    private SomeSinsangDeliveryCartFragment fragment;
    private long unitId;

    public CartFragmentUnitAction(SomeSinsangDeliveryCartFragment fragment, long unitId) {
        this.fragment = fragment;
        this.unitId = unitId;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.fragment, this.unitId};
        int key = DispatchKeys.next();
        int key1 = DispatchKeys.next();
        // Arguments are evaluated left to right, so the third next() value becomes the first
        // argument and the fourth becomes the third.
        return (Unit) SomeSinsangDeliveryCartFragment.dispatch(DispatchKeys.next(), args, DispatchKeys.next(), key1,
                -277172910, 277172917, key);
    }
}
