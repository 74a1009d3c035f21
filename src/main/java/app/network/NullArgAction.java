/*
 * Adapts a one-argument callback into a no-argument one. Invoking it calls the wrapped callback
 * with null and then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullArgAction implements Function0 {
    private Function1 action;

    public NullArgAction(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        action.invoke(null);
        return Unit.INSTANCE;
    }
}
