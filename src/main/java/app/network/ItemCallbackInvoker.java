/*
 * Zero-argument action that passes the TrackInfo captured at construction to the captured
 * callback. This binds one row's item to a shared handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallbackInvoker implements Function0 {
    private Function1 callback;
    private TrackInfo item;

    public ItemCallbackInvoker(Function1 callback, TrackInfo item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
