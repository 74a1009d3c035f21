/*
 * Binds a fixed int to a one-argument callback, so invoke passes that int boxed as an Integer and
 * returns Unit, ignoring the callback's result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithIntAction implements Function0 {
    private final Function1 callback;
    private final int value;

    public InvokeWithIntAction(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
