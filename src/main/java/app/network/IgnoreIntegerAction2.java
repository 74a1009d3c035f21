package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores its Integer argument; passing any other type throws on the cast.
 */
public final class IgnoreIntegerAction2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer ignored = (Integer) value; // This handles the Integer argument but ignores it
        return Unit.INSTANCE; // Returns Unit to satisfy Function1's requirement
    }
}
