/*
 * Binds one Selectable to a single-argument callback so it can be passed on as a no-argument
 * action; invoking it calls the callback with that Selectable.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgAction2 implements Function0 {
    private Function1 callback;
    private ProductOptions.Selectable selectable;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.selectable);
        return Unit.INSTANCE;
    }

    public InvokeWithArgAction2(Function1 callback, ProductOptions.Selectable selectable) {
        this.callback = callback;
        this.selectable = selectable;
    }
}
