/*
 * Binds a fixed int to a one-argument callback so it can be called later with no arguments.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundIntAction3 implements Function0 {
    private Function1 action;
    private int value;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The int is boxed for the Function1 call, and the callback's result is ignored in favour
        // of Unit.
        this.action.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }

    public BoundIntAction3(Function1 action, int value) {
        this.action = action;
        this.value = value;
    }
}
