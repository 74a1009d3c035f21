/*
 * Ignores the Long it receives, null included, and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpConsumerAlt implements Function1<Long, Unit> {

    @Override
    public final Unit invoke(Long value) {
        return Unit.INSTANCE;
    }
}
