/*
 * Single-argument callback that discards its argument and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerIgnoreLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
