/*
 * Binds an int id to a one-argument callback so it can be fired as a no-argument action; each
 * invoke passes the same id and discards the callback's result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker3 implements Function0 {
    private Function1 function;
    private int id;

    @Override
    public final Object invoke() {
        this.function.invoke(id);
        return Unit.INSTANCE;
    }

    public IntCallbackInvoker3(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }
}
