/*
 * Stateless one-argument callback that returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * No-op callback
 */
public final class IntegerNoOpAction2 implements Function1<Object, Unit> {
    /**
     * No-op callback
     */
    @Override
    public final Unit invoke(Object arg) {
        // A non-Integer argument throws ClassCastException; null passes the cast, and the value is
        // never used.
        Integer index = (Integer) arg;
        return Unit.INSTANCE;
    }
}
