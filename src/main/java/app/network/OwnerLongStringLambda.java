/*
 * Three-argument callback: it unboxes the first argument as a long, casts the third to String and
 * returns StoreOrderCartFragment.handleItemText with the bound fragment. The second Long is not
 * passed on.
 */
package app.network;

import kotlin.jvm.functions.Function3;

public final class OwnerLongStringLambda implements Function3 {
    private StoreOrderCartFragment owner;

    public OwnerLongStringLambda(StoreOrderCartFragment ref) {
        this.owner = ref;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        StoreOrderCartFragment fragment = this.owner;
        long longValue = ((Long) p0).longValue();
        Long secondValue = (Long) p1;
        return StoreOrderCartFragment.handleItemText(fragment, longValue, ((String) p2));
    }
}
