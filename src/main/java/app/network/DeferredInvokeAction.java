/*
 * Binds a one-argument callback to a fixed item, so it can be passed wherever a no-argument
 * Function0 is needed.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvokeAction implements Function0 {
    private Function1 onDelete;
    private ItemParcel item;

    public DeferredInvokeAction(Function1 onDelete, ItemParcel item) {
        this.onDelete = onDelete;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the same stored item on every call and discards the callback's result, returning
        // Unit instead.
        this.onDelete.invoke(this.item);
        return Unit.INSTANCE;
    }
}
