/*
 * Callback that forwards an order detail item, together with the captured fragment, to
 * DomeOrderDetailFragment.dispatch and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewContentInvoker implements Function1 {
    private DomeOrderDetailFragment fragment;

    public PreviewContentInvoker(DomeOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        // Forwards the item to the fragment through its indirect dispatch entry.
        Object[] args = new Object[] { fragment, (OrderDetailState.OrderDetailItem) input };
        // nextSeed is called four times in this order, but the first result is passed last and the
        // second is passed first, so reordering these lines changes what dispatch receives.
        int invokeSuspend = DispatchHelper.nextSeed();
        int ab = DispatchHelper.nextSeed();
        int orderNumbers = DispatchHelper.nextSeed();
        // If dispatch returns anything other than a Unit or null, the cast throws
        // ClassCastException.
        return (Unit) DomeOrderDetailFragment.dispatch(ab, -269687795, 269687796, args, DispatchHelper.nextSeed(), orderNumbers, invokeSuspend);
    }
}
