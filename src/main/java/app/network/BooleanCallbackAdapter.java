/*
 * Adapts a zero-argument callback to a one-argument slot.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Ignores the Boolean argument and runs the wrapped callback.
public final class BooleanCallbackAdapter implements Function1 {
    private Function0 callback;

    @Override
    public final Object invoke(Object obj) {
        // The wrapped callback's own return value is dropped, and invoke always returns Unit.
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public BooleanCallbackAdapter(Function0 function0) {
        this.callback = function0;
    }
}
