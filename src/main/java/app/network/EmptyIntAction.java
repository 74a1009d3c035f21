/*
 * Casts its argument to Integer and returns Unit; a non-Integer argument throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyIntAction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer index = (Integer) value;
        return Unit.INSTANCE;
    }
}
