/*
 * Pairs a select handler with a fixed StoreItem3; every invoke hands that item to onSelect and
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSelectInvoker implements Function0 {
    private Function1 onSelect;
    private StoreItem3 item;

    public StateSelectInvoker(Function1 onSelect, StoreItem3 item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
