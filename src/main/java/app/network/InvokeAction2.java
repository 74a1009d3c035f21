/*
 * Runs the wrapped action and returns Unit, discarding whatever value the action itself returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction2 implements Function0 {
    private Function0 action;

    public InvokeAction2(Function0 action) {
        this.action = action;
    }

    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
