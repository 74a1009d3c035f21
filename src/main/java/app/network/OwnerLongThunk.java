/*
 * Zero-argument thunk bound to a fragment and a long id. Invoking it boxes both into an array,
 * calls StoreOrderCartFragment.dispatch with four RememberGuard ids and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerLongThunk implements Function0 {
    private StoreOrderCartFragment owner;
    private long id;

    public OwnerLongThunk(StoreOrderCartFragment ref, long value) {
        this.owner = ref;
        this.id = value;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.owner, this.id};
        int first = RememberGuard.nextId();
        int second = RememberGuard.nextId();
        int third = RememberGuard.nextId();
        // The fourth nextId call runs during argument evaluation, so the ids in fetch order are
        // passed as second, fourth, first, third.
        return (Unit) StoreOrderCartFragment.dispatch(-1657483069, 1657483075, second, RememberGuard.nextId(), first, third, args);
    }
}
