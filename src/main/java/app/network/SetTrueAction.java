/*
 * No-argument callback that calls the captured Function1 with true, so a boolean consumer can be
 * used where a Function0 is needed.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetTrueAction implements Function0 {
    private Function1 action;

    public SetTrueAction(Function1 function1) {
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The true is boxed to a Boolean, and the function's result is discarded.
        this.action.invoke(true);
        return Unit.INSTANCE;
    }
}
