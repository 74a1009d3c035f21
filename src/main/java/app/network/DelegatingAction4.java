/*
 * Wraps a no-argument function, runs it on invoke, drops its result and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction4 implements Function0 {
    private Function0 delegate;

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }

    public DelegatingAction4(Function0 delegate) {
        this.delegate = delegate;
    }
}
