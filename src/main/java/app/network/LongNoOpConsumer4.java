/*
 * Accepts any Long, including null, ignores it and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpConsumer4 implements Function1<Long, Unit> {

    @Override
    public final Unit invoke(Long value) {
        return Unit.INSTANCE;
    }
}
