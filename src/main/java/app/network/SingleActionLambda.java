/*
 * Invokes one stored function, drops its result and returns Unit.INSTANCE; a null action throws
 * NullPointerException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleActionLambda implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public SingleActionLambda(Function0 action) {
        this.action = action;
    }
}
