/*
 * Runs a wrapped no-argument function, discards whatever it returns and yields Unit.INSTANCE
 * instead.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitAlt implements Function0<Unit> {
    private Function0 action;

    public InvokeThenUnitAlt(Function0 inner) {
        this.action = inner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // An exception from the wrapped function propagates and no Unit is returned.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
