/*
 * Accepts one argument and casts it to Long, which fails for any other non-null type, then returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyLongConsumer implements Function1 {
    @Override
    public final Object invoke(Object first) {
        Long value = (Long) first;
        return Unit.INSTANCE;
    }
}
