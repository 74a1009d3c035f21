/*
 * Function1 that discards its single argument, whatever its type, and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
