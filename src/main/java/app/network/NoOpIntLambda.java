/*
 * Function1 that ignores its argument, null included, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
