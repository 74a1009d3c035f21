/*
 * Integer callback that discards its value and returns Unit; a non-Integer argument throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntActionF implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer it = (Integer) value;
        return Unit.INSTANCE;
    }
}
