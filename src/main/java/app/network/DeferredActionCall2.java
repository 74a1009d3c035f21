/*
 * Adapts a stored no-argument action to Function0: invoke runs the action and then returns Unit,
 * and any exception from the action propagates.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionCall2 implements Function0<Unit> {
    private Function0<Unit> action;

    public DeferredActionCall2(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
