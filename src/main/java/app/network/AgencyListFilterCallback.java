/*
 * Adapts a one-argument Kotlin function to a call of SomeAgencyListPageFragment.dispatch. It packs
 * the captured fragment and the incoming filter into an argument array.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgencyListFilterCallback implements Function1 {
    private SomeAgencyListPageFragment fragment;

    public AgencyListFilterCallback(SomeAgencyListPageFragment someAgencyListPageFragment) {
        fragment = someAgencyListPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = {this.fragment, (AgencyListFilter) obj};
        // Four values are drawn from UnsubscribeContentLambda.nextValue in a fixed order. Three
        // are drawn here, and a fourth is drawn while the call's arguments are evaluated; that
        // fourth value lands in dispatch's second parameter.
        int first = UnsubscribeContentLambda.nextValue();
        int second = UnsubscribeContentLambda.nextValue();
        int third = UnsubscribeContentLambda.nextValue();
        return (Unit) SomeAgencyListPageFragment.dispatch(args, UnsubscribeContentLambda.nextValue(), -714629925, first, 714629933, second, third);
    }
}
