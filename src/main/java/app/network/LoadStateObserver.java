/*
 * Turns each incoming value into a call of SomeAgencyListPageFragment.dispatch whose argument
 * array holds only the captured fragment.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadStateObserver implements Function1 {
    private SomeAgencyListPageFragment fragment;

    public LoadStateObserver(SomeAgencyListPageFragment someAgencyListPageFragment) {
        fragment = someAgencyListPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = {this.fragment};
        // The cast rejects non-Integer input with ClassCastException, but the Integer itself is
        // not placed in args.
        Integer value = (Integer) obj;
        int first = UnsubscribeContentLambda.nextValue();
        int second = UnsubscribeContentLambda.nextValue();
        int third = UnsubscribeContentLambda.nextValue();
        return (Unit) SomeAgencyListPageFragment.dispatch(args, UnsubscribeContentLambda.nextValue(), -1749905546, first, 1749905551, second, third);
    }
}
