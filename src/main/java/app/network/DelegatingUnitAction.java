/*
 * Wraps a SomeAgencyListPageFragment in a no-argument Kotlin function that routes the call through
 * the fragment's static dispatch method and returns its result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingUnitAction implements Function0<Unit> {
    private SomeAgencyListPageFragment fragment;

    public DelegatingUnitAction(SomeAgencyListPageFragment inner) {
        this.fragment = inner;
    }

    @Override
    public final Unit invoke() {
        // Forwards to the fragment's dispatcher with the fragment as the only argument.
        Object[] outerArgs = {this.fragment};
        // Four ids come from UnsubscribeContentLambda.nextId in order; the fourth is taken inline
        // as dispatch's second argument, after these three.
        int first = UnsubscribeContentLambda.nextId();
        int second = UnsubscribeContentLambda.nextId();
        int third = UnsubscribeContentLambda.nextId();

        Object result = SomeAgencyListPageFragment.dispatch(outerArgs, UnsubscribeContentLambda.nextId(), 1115828235,
                first, -1115828233, second, third);
        // A null result passes the cast; any other non-Unit result throws ClassCastException.
        return (Unit) result;
    }
}
