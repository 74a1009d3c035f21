/*
 * Accepts an Integer, discards it and returns Unit; any argument that is not an Integer throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerConsumer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        return Unit.INSTANCE;
    }
}
