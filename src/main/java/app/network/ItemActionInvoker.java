/*
 * Binds a one-argument action to one SaleItem2 so it fits where a no-argument callback is needed;
 * each invoke passes that item and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionInvoker implements Function0 {
    private Function1 action;
    private SaleItem2 item;

    public ItemActionInvoker(Function1 action, SaleItem2 item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
