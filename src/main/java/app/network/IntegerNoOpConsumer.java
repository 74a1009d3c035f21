/*
 * Casts its argument to Integer, so other types fail, and returns only Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerNoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Integer integer = (Integer) o;
        return Unit.INSTANCE;
    }
}
