/*
 * Wraps a two-argument callback and an item; running it calls the callback with the item's id and
 * firstValue, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReservationLoadedLambda implements Function0 {
    private Function2 callback;
    private ReservationItem item;

    public ReservationLoadedLambda(Function2 callback, ReservationItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The id and firstValue are read when this runs, not when the object is built.
        this.callback.invoke(this.item.id, this.item.firstValue);
        return Unit.INSTANCE;
    }
}
