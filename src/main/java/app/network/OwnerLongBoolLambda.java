/*
 * Two-argument callback that unboxes its first argument as a long and returns
 * StoreOrderCartFragment.handleItem for the bound fragment and that value. The second argument is
 * only cast.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class OwnerLongBoolLambda implements Function2 {
    private StoreOrderCartFragment owner;

    public OwnerLongBoolLambda(StoreOrderCartFragment ref) {
        this.owner = ref;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        StoreOrderCartFragment fragment = this.owner;
        long longValue = ((Long) p0).longValue();
        Boolean flag = (Boolean) p1;
        return StoreOrderCartFragment.handleItem(fragment, longValue);
    }
}
