/*
 * A Function1 that ignores its argument and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongConsumer2 implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return Unit.INSTANCE;
    }
}
