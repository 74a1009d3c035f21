/*
 * Adapts a Kotlin zero-argument function so that invoking it runs the wrapped action and always
 * returns Unit.INSTANCE, whatever the action itself returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper2 implements Function0 {

    private Function0 action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ActionWrapper2(Function0 action) {
        this.action = action;
    }
}
