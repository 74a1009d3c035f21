/*
 * Runs the wrapped action, discards its result and always returns Unit, so any Function0 can serve
 * where a Unit-returning callback is expected.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    private Function0 action;

    public UnitActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
