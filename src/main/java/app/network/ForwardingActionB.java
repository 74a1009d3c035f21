/*
 * Calling invoke runs the wrapped action once and returns Unit in place of the action's own
 * result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionB implements Function0 {
    private final Function0 action;

    public ForwardingActionB(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
