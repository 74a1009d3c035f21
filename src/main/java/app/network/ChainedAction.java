/*
 * Wraps another Function0 so that invoking it runs the wrapped action and returns Unit.INSTANCE
 * instead of that action's result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {

    private Function0 action;

    public ChainedAction(Function0 action) {
        this.action = action;
    }


    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;

    }
}
