/*
 * One-argument callback that casts its input to Long and returns Unit; nothing else happens.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongConsumer1 implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Long id = (Long) p0;

        return Unit.INSTANCE;
    }
}
