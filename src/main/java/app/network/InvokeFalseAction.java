/*
 * Adapts a Boolean callback to a no-argument action by passing false to it on every invoke.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFalseAction implements Function0<Unit> {
    private Function1<? super Boolean, Unit> callback;

    @Override
    public Unit invoke() {
        this.callback.invoke(false);
        return Unit.INSTANCE;
    }

    public InvokeFalseAction(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

}
