/*
 * Binds a fixed String to a one-argument callback, giving a no-argument action; the callback's
 * result is dropped and Unit is returned instead.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionRunner implements Function0 {
    private Function1 action;
    private String value;

    @Override
    public final Object invoke() {
        action.invoke(value);
        return Unit.INSTANCE;
    }

    public StringActionRunner(Function1 action, String value) {
        this.action = action;
        this.value = value;
    }
}
