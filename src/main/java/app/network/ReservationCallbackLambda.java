/*
 * Defers a two-argument callback, so that running it passes the item's id and secondValue and then
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReservationCallbackLambda implements Function0 {
    private Function2 callback;
    private ReservationItem item;

    public ReservationCallbackLambda(Function2 callback, ReservationItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The item's fields are read here at call time, not at construction, so changes made to
        // the item after this object is built are what the callback receives.
        this.callback.invoke(this.item.id, this.item.secondValue);
        return Unit.INSTANCE;
    }
}
