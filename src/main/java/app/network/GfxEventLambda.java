/*
 * Forwards one OrderSummary2 event from a Function1 to the static OrderDetailSsdFragment.dispatch,
 * along with the fragment captured at construction.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

// 프래그먼트의 디스패처로 이벤트를 넘긴다.
public final class GfxEventLambda implements Function1 {


    private OrderDetailSsdFragment fragment;

    public GfxEventLambda(OrderDetailSsdFragment frag) {
        this.fragment = frag;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an OrderSummary2 fails this cast with ClassCastException before
        // dispatch is reached.
        Object[] args = {this.fragment, (OrderSummary2) p1};
        int value1 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
        int value2 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
        int value3 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
        // The result of dispatch is cast to Unit, so dispatch must return a Unit for these
        // arguments or the cast throws.
        return (Unit) OrderDetailSsdFragment.dispatch(value1, 1576950903,
                DeclarationDescriptorVisitorEmptyBodies.onTransact(), value3, args, value2, -1576950901);
    }

}
