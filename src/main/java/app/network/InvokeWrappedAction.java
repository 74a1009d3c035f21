/*
 * Delegates to the wrapped Function0 and returns Unit in place of whatever the wrapped action
 * produced.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrappedAction implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public InvokeWrappedAction(Function0 action) {
        this.action = action;
    }
}
