/*
 * Wraps a one-argument callback and an item, and running it passes only the item's id, read at
 * call time, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReservationSelectLambda implements Function0 {
    private Function1 callback;
    private ReservationItem item;

    public ReservationSelectLambda(Function1 callback, ReservationItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item.id);
        return Unit.INSTANCE;
    }
}
