/*
 * Binds a fragment and a long id. On invoke it casts the argument to Boolean and returns
 * StoreOrderCartFragment.handleToggle for the fragment and id, without passing the Boolean on.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OwnerLongBoolFunction implements Function1 {
    private StoreOrderCartFragment owner;
    private long id;

    public OwnerLongBoolFunction(StoreOrderCartFragment ref, long value) {
        this.owner = ref;
        this.id = value;
    }

    @Override
    public final Object invoke(Object p0) {
        StoreOrderCartFragment fragment = this.owner;
        long id = this.id;
        Boolean flag = (Boolean) p0;
        return StoreOrderCartFragment.handleToggle(fragment, id);
    }
}
