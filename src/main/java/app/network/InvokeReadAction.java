/*
 * Stores a one-argument callback together with a ListViewType item. invoke calls the callback with
 * that item and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeReadAction implements Function0 {
    private Function1 callback;
    private ListViewType item;

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }

    public InvokeReadAction(Function1 callback, ListViewType item) {
        this.callback = callback;
        this.item = item;
    }
}
