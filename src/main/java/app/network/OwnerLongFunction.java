/*
 * Forwards each long value, together with the captured fragment, to HomeTaxEventCollector.onValue
 * and returns its result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OwnerLongFunction implements Function1 {
    private DomeHomeTaxFragment owner;

    public OwnerLongFunction(DomeHomeTaxFragment owner) {
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object l) {
        return HomeTaxEventCollector.onValue(owner, (long) l);
    }
}
