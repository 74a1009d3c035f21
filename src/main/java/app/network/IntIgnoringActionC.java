package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that checks its argument by casting it to Integer, then ignores it and
 * returns Unit.
 */
public final class IntIgnoringActionC implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer selected = (Integer) value;
        return Unit.INSTANCE;
    }
}
