/*
 * One-argument callback that casts its argument to Integer, then returns Unit.INSTANCE without
 * using it.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerNoOpAction3 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Integer value = (Integer) p1;
        return Unit.INSTANCE;
    }
}
