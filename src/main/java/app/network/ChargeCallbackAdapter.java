/*
 * Drops whatever the wrapped Function0 returns, so callers always get Unit.INSTANCE; the callback
 * must be non-null because invoke calls it without a check.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped callback and returns Unit
public final class ChargeCallbackAdapter implements Function0 {
    private final Function0 callback;
    @Override
    public final Object invoke() {
        final Function0 callback = this.callback;
        callback.invoke();
        return Unit.INSTANCE;
    }
    
    public ChargeCallbackAdapter(final Function0 callback) {
        super();
        this.callback = callback;
    }
}
