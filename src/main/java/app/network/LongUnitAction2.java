/*
 * Accepts a Long id, only casting it, and returns Unit; an argument of another type throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongUnitAction2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Long id = (Long) value;
        return Unit.INSTANCE;
    }
}
