/*
 * No-argument action that calls the stored one-argument callback with false, boxed as a Boolean,
 * and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FalseArgAction implements Function0 {
    private Function1 callback;

    public FalseArgAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(false);
        return Unit.INSTANCE;
    }
}
