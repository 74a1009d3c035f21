/*
 * Callback that takes a Boolean and does nothing, returning Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanChange implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException.
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }
}
