/*
 * Wraps another no-argument action, runs it on each call and drops its result, returning Unit
 * instead.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction2 implements Function0 {
    private Function0 action;

    public DelegatingAction2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
