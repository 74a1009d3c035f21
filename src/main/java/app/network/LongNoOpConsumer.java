/*
 * Casts its argument to Long, so other types fail, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Long l = (Long) o;
        return Unit.INSTANCE;
    }
}
