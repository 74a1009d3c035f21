/*
 * One-argument callback that casts its argument to Boolean, ignores it and returns Unit; a
 * non-Boolean argument throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanAction implements Function1 {
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return Unit.INSTANCE;
    }
}
