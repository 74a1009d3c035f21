/*
 * Wraps another no-argument action: invoke runs it and then returns Unit.INSTANCE, whatever the
 * wrapped action returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Unit> {
    private Function0<Unit> action;

    @Override
    public final Unit invoke() {
        // A null action throws NullPointerException here.
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public DelegatingAction(Function0<Unit> action) {
        this.action = action;
    }
}
