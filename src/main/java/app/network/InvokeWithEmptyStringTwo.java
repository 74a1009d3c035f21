/*
 * Calls a stored one-argument callback with "" each time it is invoked, then returns Unit and
 * drops the callback's result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithEmptyStringTwo implements Function0 {
    private Function1 action;

    @Override
    public final Object invoke() {
        action.invoke("");
        return Unit.INSTANCE;
    }

    public InvokeWithEmptyStringTwo(Function1 action) {
        this.action = action;
    }
}
