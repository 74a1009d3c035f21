/*
 * Binds one int to a one-argument callback so it can be passed where a no-argument action is
 * expected. Every invoke calls the callback with the same stored value.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeIntCallbackLambda implements Function0 {
    private Function1 callback;
    private int value;

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    public InvokeIntCallbackLambda(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }
}
