/*
 * No-argument action that passes the fixed key PARAM_FAQ to the wrapped one-argument callback and
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FaqAction implements Function0 {
    private Function1 callback;

    @Override
    public final Object invoke() {
        this.callback.invoke("PARAM_FAQ");
        return Unit.INSTANCE;
    }

    public FaqAction(Function1 function1) {
        this.callback = function1;
    }
}
