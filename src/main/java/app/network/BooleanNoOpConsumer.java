/*
 * Casts its argument to Boolean, so other types fail, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanNoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Boolean b = (Boolean) o;
        return Unit.INSTANCE;
    }
}
