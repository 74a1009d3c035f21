/*
 * No-argument action that passes the fixed key PARAM_ENROLL to the wrapped one-argument callback
 * and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnrollAction implements Function0 {
    private Function1 callback;

    @Override
    public final Object invoke() {
        this.callback.invoke("PARAM_ENROLL");
        return Unit.INSTANCE;
    }

    public EnrollAction(Function1 function1) {
        this.callback = function1;
    }
}
