/*
 * Boolean callback that does nothing and returns Unit; a non-Boolean argument fails the cast with
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanNoOpAction2 implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Boolean value = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
