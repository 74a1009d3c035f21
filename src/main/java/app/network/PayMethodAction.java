/*
 * No-argument action that passes the fixed key PARAM_PAY_METHOD to the wrapped one-argument
 * callback and then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PayMethodAction implements Function0 {
    private Function1 callback;

    @Override
    public final Object invoke() {
        this.callback.invoke("PARAM_PAY_METHOD");
        return Unit.INSTANCE;
    }

    public PayMethodAction(Function1 function1) {
        this.callback = function1;
    }
}
