/*
 * Two-argument callback that casts its inputs to Integer and Long, then returns Unit; a non-null
 * input of another type makes the cast throw ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpIntLongConsumer implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        Integer requestCode = (Integer)p0;
        Long orderId = (Long)p1;

        return Unit.INSTANCE;
    }
}
