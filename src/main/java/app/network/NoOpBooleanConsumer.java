/*
 * Casts its argument to Boolean, ignores it and returns Unit. Null passes the cast; any other type
 * throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }
}
