/*
 * Runs a wrapped no-argument function, discards its result and returns Unit.INSTANCE, adapting any
 * Function0 to Function0<Unit>.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0<Unit> {
    private Function0 action;

    public InvokeThenUnit(Function0 inner) {
        this.action = inner;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
