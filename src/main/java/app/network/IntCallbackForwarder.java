/*
 * Unboxes an Integer argument and passes it to the stored callback, boxed again by the call, then
 * returns Unit whatever the callback returned; a null argument fails at unboxing.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackForwarder implements Function1 {
    private Function1 callback;

    @Override
    public final Object invoke(Object o) {
        callback.invoke(((Integer) o).intValue());
        return Unit.INSTANCE;
    }

    public IntCallbackForwarder(Function1 callback) {
        this.callback = callback;
    }
}
