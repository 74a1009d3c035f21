/*
 * Wraps a Function0, discarding its result and returning Unit; a null callback throws
 * NullPointerException on invoke.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallbackLambda implements Function0 {


    public InvokeCallbackLambda(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        InvokeCallbackLambda link = this;
        link.callback.invoke();
        return Unit.INSTANCE;
    }

    private Function0 callback;
}
