/*
 * Turns a one-argument handler into a no-argument callback bound to one StoreItem3; invoke passes
 * the item to onAsync, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAsyncInvoker implements Function0 {
    private Function1 onAsync;
    private StoreItem3 item;

    public StateAsyncInvoker(Function1 onAsync, StoreItem3 item) {
        this.onAsync = onAsync;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onAsync.invoke(this.item);
        return Unit.INSTANCE;
    }
}
