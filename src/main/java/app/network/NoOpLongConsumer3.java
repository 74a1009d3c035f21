/*
 * Function1 that casts its argument to Long, then returns Unit; a non-Long argument throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongConsumer3 implements Function1 {

    @Override
    public Object invoke(Object v) {
        Long value = (Long) v;
        return Unit.INSTANCE;
    }
}
