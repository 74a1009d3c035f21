/*
 * Accepts an Integer and returns Unit.INSTANCE; a non-Integer argument fails the cast.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer2 implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Integer value = (Integer) p0;
        return Unit.INSTANCE;
    }
}
