package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that casts its argument to Integer, so a non-Integer argument throws,
 * and otherwise does nothing.
 */
public final class IntIgnoringActionA implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer selected = (Integer) value;
        return Unit.INSTANCE;
    }
}
