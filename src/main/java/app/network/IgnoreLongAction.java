package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accepts a Long and does nothing; a non-Long argument throws ClassCastException.
 */
public final class IgnoreLongAction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Long ignored = (Long) value; // Receives but ignores the Long input
        return Unit.INSTANCE; // Returns Unit to satisfy Function1's contract
    }
}
