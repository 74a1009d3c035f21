/*
 * A one-argument callback that casts its input to Integer, then ignores it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer1
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Integer n = (Integer)object;
        return Unit.INSTANCE;
    }
}
