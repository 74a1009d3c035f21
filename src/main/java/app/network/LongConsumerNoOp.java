/*
 * A one-argument callback that casts its argument to Long and otherwise returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongConsumerNoOp implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Long value = (Long) obj;
        return Unit.INSTANCE;
    }
}
