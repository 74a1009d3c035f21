/*
 * Accepts a Long and returns Unit.INSTANCE; any other argument type fails the cast.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongConsumer implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Long value = (Long) p0;
        return Unit.INSTANCE;
    }
}
