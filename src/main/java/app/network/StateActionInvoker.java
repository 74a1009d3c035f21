/*
 * Wraps a one-argument action and a StoreItem3 into a no-argument callback; each invoke applies
 * action to the item and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionInvoker implements Function0 {
    private Function1 action;
    private StoreItem3 item;

    public StateActionInvoker(Function1 action, StoreItem3 item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
