/*
 * Turns a one-argument select callback into a no-argument action that passes the captured
 * reservation's item each time it runs.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction implements Function0 {
    private Function1 onSelect;
    private GoodsUpItem.Reservation reservation;

    @Override
    public final Object invoke() {
        // A null reservation throws NullPointerException here.
        this.onSelect.invoke(this.reservation.item);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public SelectItemAction(Function1 onSelect, GoodsUpItem.Reservation reservation) {
        this.onSelect = onSelect;
        this.reservation = reservation;
    }
}
