/*
 * Accepts a Long, ignores it and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueConsumer implements Function1<Long, Unit> {
    @Override
    public final Unit invoke(Long value) {
        return Unit.INSTANCE;
    }
}
