/*
 * Wraps a no-argument action so calling it runs that action and returns Unit, discarding the
 * action's own result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionOne implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public InvokeActionOne(Function0 action) {
        this.action = action;
    }
}
