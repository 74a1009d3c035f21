/*
 * Wraps a zero-argument function so that invoke runs it, drops its result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    private Function0 action;

    public ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
