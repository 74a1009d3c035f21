/*
 * Wraps a () -> Unit action so invoking this object runs the stored action once and returns
 * Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeLambda implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public InvokeLambda(Function0 action) {
        this.action = action;
    }
}
