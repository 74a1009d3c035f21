/*
 * One-argument callback that discards its input and just returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpConsumer2 implements Function1 {

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
