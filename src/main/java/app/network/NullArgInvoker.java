/*
 * Adapts a one-argument action into a no-argument function that calls it with null each time, then
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullArgInvoker implements Function0 {
    private Function1 action;

    @Override
    public final Object invoke() {
        // The action must accept a null argument.
        this.action.invoke(null);
        return Unit.INSTANCE;
    }

    public NullArgInvoker(Function1 action) {
        this.action = action;
    }
}
