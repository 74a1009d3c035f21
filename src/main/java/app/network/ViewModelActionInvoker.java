/*
 * Defers a one-argument action on a fixed SaleItem: invoke passes the stored item to the action,
 * discards its result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelActionInvoker implements Function0 {
    private final Function1 action;
    private final SaleItem item;

    public ViewModelActionInvoker(Function1 action, SaleItem item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
