/*
 * One-argument callback with an explicit empty constructor; it ignores the argument and returns
 * Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpLambda implements Function1 {
    public LongNoOpLambda() {
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
