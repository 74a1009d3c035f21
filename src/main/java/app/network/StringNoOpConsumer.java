/*
 * Casts its argument to String, so other types fail, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringNoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        return Unit.INSTANCE;
    }
}
