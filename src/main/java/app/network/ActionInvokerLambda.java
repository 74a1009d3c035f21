/*
 * Wraps one no-argument Kotlin function so that calling this object runs it, drops its result and
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvokerLambda implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionInvokerLambda(Function0 action) {
        this.action = action;
    }
}
