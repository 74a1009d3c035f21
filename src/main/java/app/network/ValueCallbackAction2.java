/*
 * Defers handing an item's value to a callback. Each invoke reads item.getValue() again, calls the
 * callback with it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction2 implements Function0 {

    private Function1 callback;

    private BannerItem2 item;

    public ValueCallbackAction2(Function1 callback, BannerItem2 item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item.getValue());
        return Unit.INSTANCE;
    }

}
