/*
 * Function1 over Long that ignores its argument, including null, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongConsumerA implements Function1<Long, Unit> {

    @Override
    public final Unit invoke(Long l) {
        return Unit.INSTANCE;
    }
}
