/*
 * Turns a one-argument callback plus a fixed int into a zero-argument function. For example, a
 * value of 3 makes invoke call callback.invoke(3), with the int autoboxed, and then return Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0 {
    private final Function1 callback;
    private final int value;

    public IntCallbackInvoker(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
