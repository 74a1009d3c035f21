/*
 * Wraps a one-argument action and one fixed OrderConfirmItem as a no-argument function; each
 * invoke runs action(item), discards its result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker5 implements Function0 {
    private final Function1 action;
    private final OrderConfirmItem item;

    public ActionInvoker5(Function1 action, OrderConfirmItem item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
