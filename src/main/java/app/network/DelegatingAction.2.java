/*
 * Forwards invoke to a wrapped zero-argument function, discards its result and always returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    private Function0 action;

    public DelegatingAction(Function0 action) {
        super();
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
