/*
 * Callback that forwards an order detail item, with the captured fragment, to
 * DomeOrderDetailFragment.dispatch and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenInvoker implements Function1 {
    private DomeOrderDetailFragment fragment;

    public ScreenInvoker(DomeOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        // Forwards the item to the fragment through its indirect dispatch entry.
        Object[] args = new Object[] { fragment, (OrderDetailState.OrderDetailItem) input };
        // The four nextSeed results are assigned in call order, but the second one is passed first
        // and the first one last, so these lines must keep their order.
        int invokeSuspend = DispatchHelper.nextSeed();
        int ab = DispatchHelper.nextSeed();
        int orderNumbers = DispatchHelper.nextSeed();
        // A non-Unit, non-null result from dispatch makes the cast throw ClassCastException.
        return (Unit) DomeOrderDetailFragment.dispatch(ab, -958513142, 958513144, args, DispatchHelper.nextSeed(), orderNumbers, invokeSuspend);
    }
}
