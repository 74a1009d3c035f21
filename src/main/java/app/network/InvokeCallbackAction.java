/*
 * Holds a callback and a ListViewType item. On invoke it hands the item to the callback, ignores
 * what the callback returns, and gives back Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeCallbackAction implements Function0 {
    private Function1 callback;
    private ListViewType item;

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }

    public InvokeCallbackAction(Function1 callback, ListViewType item) {
        this.callback = callback;
        this.item = item;
    }
}
