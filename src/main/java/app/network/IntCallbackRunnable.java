/*
 * Binds a one-argument callback to a fixed int so it can run as a no-argument function. invoke
 * boxes the value, passes it on, drops the callback's result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackRunnable
implements Function0 {
    private Function1 callback;
    private int value;

    public IntCallbackRunnable(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
