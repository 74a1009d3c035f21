/*
 * Function1 that casts its argument to Boolean, then returns Unit; a non-Boolean argument throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanConsumer2 implements Function1 {

    @Override
    public Object invoke(Object v) {
        Boolean value = (Boolean) v;
        return Unit.INSTANCE;
    }
}
