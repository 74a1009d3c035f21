/*
 * Accepts one argument, ignores it and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumerNoOp implements Function1 {
    public final Object invoke(final Object verified) {
        return Unit.INSTANCE;
    }
}
