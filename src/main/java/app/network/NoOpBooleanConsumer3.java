/*
 * Accepts a value, casts it to Boolean so other types throw, and otherwise does nothing.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanConsumer3 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return Unit.INSTANCE;
    }
}
