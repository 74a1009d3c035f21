/*
 * Wraps a zero-argument action and runs it on each invoke.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 전달받은 액션을 호출하는 콜백
 */
public final class InvokingAction implements Function0 {
    private Function0 action;

    public InvokingAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        // Whatever the wrapped action returned is discarded, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
