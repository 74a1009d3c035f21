/*
 * Zero-argument action that passes the string captured at construction to the captured callback.
 * This binds one value to a shared handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    private Function1 callback;
    private String item;

    public StringCallbackInvoker(Function1 callback, String item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
