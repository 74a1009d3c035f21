/*
 * Forwards one String event, together with the fragment captured at construction, to the static
 * OrderDetailSsdFragment.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

public final class StringEventLambda implements Function1 {


    private OrderDetailSsdFragment fragment;

    public StringEventLambda(OrderDetailSsdFragment frag) {
        this.fragment = frag;
    }

    @Override
    public Object invoke(Object p1) {
        Object[] args = {fragment, (String) p1};
        int value1 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
        int value2 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
        int value3 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
        // The call has the same shape as in GfxEventLambda but uses a different pair of fixed
        // ints. dispatch must return a Unit here, or the cast throws.
        return (Unit) OrderDetailSsdFragment.dispatch(value1, -1987729525,
                DeclarationDescriptorVisitorEmptyBodies.onTransact(), value3, args, value2, 1987729531);
    }
}
