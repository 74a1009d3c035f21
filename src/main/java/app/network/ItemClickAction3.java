/*
 * Adapts a one-argument click callback into a no-argument one by passing the captured
 * reservation's item on every invoke.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction3 implements Function0 {
    private Function1 onClick;
    private GoodsUpItem.Reservation reservation;

    public ItemClickAction3(Function1 onClick, GoodsUpItem.Reservation reservation) {
        this.onClick = onClick;
        this.reservation = reservation;
    }

    @Override
    public final Object invoke() {
        // item is read when invoked, not when the action is built. A null reservation throws
        // NullPointerException here.
        this.onClick.invoke(this.reservation.item);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
