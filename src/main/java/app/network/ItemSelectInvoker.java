/*
 * Adapts a one-argument select handler to a no-argument callback by capturing one StoreGroup;
 * every invoke forwards that group to onSelect, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectInvoker implements Function0 {
    private Function1 onSelect;
    private StoreGroup group;

    public ItemSelectInvoker(Function1 onSelect, StoreGroup group) {
        this.onSelect = onSelect;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.group);
        return Unit.INSTANCE;
    }
}
