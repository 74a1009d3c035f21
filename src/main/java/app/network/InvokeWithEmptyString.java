/*
 * Binds an empty string to a one-argument callback, so it can be fired as a no-argument action
 * that returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithEmptyString implements Function0 {
    private Function1 action;

    @Override
    public final Object invoke() {
        action.invoke("");
        return Unit.INSTANCE;
    }

    public InvokeWithEmptyString(Function1 action) {
        this.action = action;
    }
}
