/*
 * Adapts a stored Function0 into another Function0 whose invoke runs it once and returns
 * Unit.INSTANCE, dropping the wrapped action's own result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction8 implements Function0 {

    private Function0 action;

    public DelegatingAction8(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
