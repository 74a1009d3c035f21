/*
 * Takes any single argument, does no work and returns Unit.INSTANCE every time.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongSinkLambda implements Function1 {
    public LongSinkLambda() {
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
