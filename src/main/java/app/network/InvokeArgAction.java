/*
 * Binds a ListViewType item to a one-argument callback. Invoking this action with no arguments
 * calls the callback with that item and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeArgAction implements Function0 {
    private Function1 callback;
    private ListViewType item;

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }

    public InvokeArgAction(Function1 callback, ListViewType item) {
        this.callback = callback;
        this.item = item;
    }
}
