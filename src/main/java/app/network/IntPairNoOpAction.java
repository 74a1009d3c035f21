package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument action that casts both arguments to Integer and then does nothing with them.
 */
public final class IntPairNoOpAction implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Integer first = (Integer) o;
        Integer second = (Integer) o1;
        return Unit.INSTANCE;
    }
}
