/*
 * Ignores its one argument and returns Unit.INSTANCE; TabBarContentLambda remembers one as a
 * callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerNoOpLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
