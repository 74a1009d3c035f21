package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accepts an Integer and ignores it; other types fail the cast.
 */
public final class IgnoreIntegerAction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer ignored = (Integer) value; // Receives but ignores the Integer input
        return Unit.INSTANCE; // Returns Unit to satisfy Function1's contract
    }
}
